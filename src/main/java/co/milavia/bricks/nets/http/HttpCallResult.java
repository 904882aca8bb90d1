/*
 * A mutable holder that an HTTP call fills in through chained setters, each returning this. It
 * holds the status code and one of a processed result, an error body or a network error.
 */
package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;

/**
 * What an HTTP call ended with: its code, and the result, the error body or the network error.
 */
public class HttpCallResult<T> {

    /**
     * Zero until withCode is called, which counts as unsuccessful.
     */
    private int code;
    @Nullable
    private T result;
    @Nullable
    private String errorResponse;
    @Nullable
    private NetError netError;

    public HttpCallResult<T> withCode(int code) {
        this.code = code;
        return this;
    }

    public HttpCallResult<T> result(T result) {
        this.result = result;
        return this;
    }

    public HttpCallResult<T> error(String errorResponse) {
        this.errorResponse = errorResponse;
        return this;
    }

    public HttpCallResult<T> netError(NetError netError) {
        this.netError = netError;
        return this;
    }

    public boolean isSuccessful() {
        // Success needs no error of either kind and a 2xx code: 204 with no error is successful,
        // while 200 with an error body is not.
        return netError == null && errorResponse == null && code >= 200 && code < 300;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public T getResult() {
        return result;
    }

    @Nullable
    public String getErrorResponse() {
        return errorResponse;
    }

    @Nullable
    public NetError getNetError() {
        return netError;
    }

    @Override
    public String toString() {
        return "HttpCallResult{code=" + code + ", error=" + errorResponse + ", netError=" + netError + '}';
    }
}
