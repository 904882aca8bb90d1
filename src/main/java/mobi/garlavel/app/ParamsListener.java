package mobi.garlavel.app;

/**
 * Hears the params of a ProductParamsManager: updated from the backend, restored from the
 * preferences at the start, none stored yet, or a failed request.
 */
public interface ParamsListener<T> {

    void onUpdated(T param);

    default void onEmpty() {
    }

    default void onCached(T param) {
    }

    default void onError() {
    }
}
