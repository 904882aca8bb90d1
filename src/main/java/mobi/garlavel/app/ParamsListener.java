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

    /**
     * The default methods, for implementations that override them and still want them.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static <T> void onEmpty(ParamsListener<T> listener) {
        }

        public static <T> void onCached(ParamsListener<T> listener, T param) {
        }

        public static <T> void onError(ParamsListener<T> listener) {
        }
    }
}
