/*
 * Adds a getResponse() accessor that returns getResult(); the package-private constructor passes
 * all four values to RestCallResult, so only this package creates one.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

/**
 * {@link RestCallResult} that names its result the response.
 */
public class RestResult<R, E> extends RestCallResult<R, E> {

    RestResult(int code, @Nullable R result, @Nullable RestErrorWrapper<R, E> errorWrapper, @Nullable NetError netError) {
        super(code, result, errorWrapper, netError);
    }

    @Nullable
    public R getResponse() {
        return getResult();
    }
}
