package mobi.garlavel.app.params;

/**
 * Keeps the last params received from the backend under a key, for the next start.
 */
public interface ParamsStorage<T> {

    boolean hasModel(String key);

    void removeModel(String key);

    T fetchModel(String key);

    void saveModel(String key, T params);

    default void replaceModel(String key, T params) {
        DefaultImpls.replaceModel(this, key, params);
    }

    /**
     * The default replaceModel, for implementations that override it and still want it.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static <T> void replaceModel(ParamsStorage<T> storage, String key, T params) {
            storage.removeModel(key);
            storage.saveModel(key, params);
        }
    }
}
