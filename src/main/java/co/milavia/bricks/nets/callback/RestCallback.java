package co.milavia.bricks.nets.callback;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestErrorWrapper;

/**
 * Answers of an asynchronous {@link co.milavia.bricks.nets.rest.BaseRestRequest}, delivered on the
 * main thread: onStart, then one of the three outcomes, then onFinish.
 */
public abstract class RestCallback<R, E> {

    public void onStart() {
    }

    public void onSuccessResponse(R response) {
    }

    public void onErrorResponse(RestErrorWrapper<R, E> errorWrapper) {
    }

    public void onNetError(NetError error) {
    }

    public void onFinish() {
    }
}
