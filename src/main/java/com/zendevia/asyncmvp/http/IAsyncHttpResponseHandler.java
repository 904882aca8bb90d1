package com.zendevia.asyncmvp.http;

/**
 * Receives the outcome of an {@link AsyncHttpClient} request, keyed by the request's protocol
 * number: onStart, then onSuccess or onFailure, then onFinish.
 */
public interface IAsyncHttpResponseHandler {

    void onStart(int protocol);

    void onSuccess(int protocol, byte[] data);

    void onFailure(int protocol, Throwable error);

    void onFinish(int protocol);
}
