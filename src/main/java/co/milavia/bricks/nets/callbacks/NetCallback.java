package co.milavia.bricks.nets.callbacks;

/** Hears how a request ends: its response, or the error the server answered with. */
public abstract class NetCallback<T, E> {

    public void onSuccess(T response) {
    }

    public void onError(E error) {
    }
}
