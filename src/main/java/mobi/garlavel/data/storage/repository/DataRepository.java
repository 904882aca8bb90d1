package mobi.garlavel.data.storage.repository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's stored data in memory: the feeds that screens keep across their recreation, by key.
 */
public class DataRepository {

    private final Map<String, Object> feedStorage = new ConcurrentHashMap<>();

    public Map<String, Object> getFeedStorage() {
        return feedStorage;
    }
}
