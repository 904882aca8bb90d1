package shared.common.storage.cache.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Where the caches of the process keep their objects: one map, held for the app's life. */
public class CacheDataSource {

    private final Map<String, Object> storage = new ConcurrentHashMap<>();

    public Map<String, Object> getStorage() {
        return storage;
    }
}
