package co.milavia.bricks.nets;

import androidx.annotation.Nullable;

/**
 * A request that never got an HTTP answer: no connection, a timeout, a broken stream.
 */
public class NetError extends Exception {

    public NetError(@Nullable Throwable throwable) {
        super(throwable == null ? null : throwable.getMessage(), throwable);
    }

    @Nullable
    public Throwable getThrowable() {
        return getCause();
    }
}
