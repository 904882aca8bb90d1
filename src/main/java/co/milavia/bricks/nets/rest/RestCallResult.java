/*
 * An immutable outcome holder that is built only through its protected constructor. Callers read
 * the code and whichever of result, error wrapper or network error was set.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

/**
 * The outcome of a synchronous REST call: exactly one of result, error wrapper or net error is set.
 */
public class RestCallResult<R, E> {

    @Nullable
    private final R result;
    @Nullable
    private final RestErrorWrapper<R, E> errorWrapper;
    @Nullable
    private final NetError netError;
    private final int code;

    protected RestCallResult(int code, @Nullable R result, @Nullable RestErrorWrapper<R, E> errorWrapper,
                             @Nullable NetError netError) {
        this.code = code;
        this.result = result;
        this.errorWrapper = errorWrapper;
        this.netError = netError;
    }

    public boolean isSuccessful() {
        // The code is not consulted: any code with neither error set counts as successful, e.g.
        // code 0 with no errors.
        return errorWrapper == null && netError == null;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public R getResult() {
        return result;
    }

    @Nullable
    public RestErrorWrapper<R, E> getErrorWrapper() {
        return errorWrapper;
    }

    @Nullable
    public E getError() {
        // A shortcut to the parsed error body; null when there is no wrapper.
        return errorWrapper == null ? null : errorWrapper.getError();
    }

    @Nullable
    public NetError getNetError() {
        return netError;
    }
}
