package co.milavia.bricks.nets.rest;

import androidx.annotation.Nullable;

/**
 * An HTTP answer that is not 2xx: its code, the parsed error body (null when it could not be
 * parsed) and the raw retrofit response.
 */
public class RestErrorWrapper<R, E> {

    private final int code;
    @Nullable
    private final E error;
    @Nullable
    private final retrofit2.Response<R> response;

    public RestErrorWrapper(int code, @Nullable E error, @Nullable retrofit2.Response<R> response) {
        this.code = code;
        this.error = error;
        this.response = response;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public E getError() {
        return error;
    }

    @Nullable
    public retrofit2.Response<R> getResponse() {
        return response;
    }
}
