package co.milavia.bricks.nets.http;

import co.milavia.bricks.nets.NetError;

/**
 * Answers of a request made for a target (a screen), delivered on the main thread while the
 * target lives: onStart, then the body, the server's error or a network error, then onFinish.
 */
public abstract class HttpCallback<T, E, S> {

    public void onStart(S target) {
    }

    public void onSuccessResponse(S target, int statusCode, T response) {
    }

    public void onErrorResponse(S target, int statusCode, E error) {
    }

    public void onNetError(S target, NetError error) {
    }

    public void onFinish(S target) {
    }
}
