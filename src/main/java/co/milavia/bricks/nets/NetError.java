package co.milavia.bricks.nets;

import androidx.annotation.Nullable;

/**
 * A request that never got an HTTP answer: no connection, a timeout, a broken stream.
 */
public class NetError {

    @Nullable
    private final Throwable throwable;

    public NetError(@Nullable Throwable throwable) {
        this.throwable = throwable;
    }

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    @Nullable
    public String getMessage() {
        return throwable == null ? null : throwable.getMessage();
    }

    @Override
    public String toString() {
        return "NetError{" + throwable + '}';
    }
}
