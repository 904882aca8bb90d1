package co.milavia.bricks.utils;

import androidx.annotation.Nullable;

/**
 * A request's state with its data or error, for streams that also report progress.
 */
public class RxResult<T> {

    public RxStatus status;
    public T data;
    @Nullable
    public Throwable error;

    public RxResult(RxStatus status) {
        this.status = status;
    }

    public RxResult(T data) {
        this(RxStatus.DATA);
        this.data = data;
    }

    public RxResult(Throwable error) {
        this(RxStatus.ERROR);
        this.error = error;
    }

    public boolean hasError() {
        return status == RxStatus.ERROR;
    }

    public boolean hasData() {
        return status == RxStatus.DATA;
    }
}
