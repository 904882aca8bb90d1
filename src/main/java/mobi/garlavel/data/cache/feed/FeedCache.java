package mobi.garlavel.data.cache.feed;

import java.util.Map;

import mobi.garlavel.data.storage.result.CacheResult;

/**
 * Feeds kept by key in a storage of the data repository (a screen saves its feed and reads it
 * back when it is made again).
 */
public class FeedCache {

    private final Map<String, Object> storage;

    public FeedCache(Map<String, Object> storage) {
        this.storage = storage;
    }

    @SuppressWarnings("unchecked")
    public <T> CacheResult<T> get(String key) {
        return new CacheResult<>((T) storage.get(key));
    }

    /** A null feed takes the key's feed away. */
    public void put(Object feed, String key) {
        if (feed == null) {
            storage.remove(key);
        } else {
            storage.put(key, feed);
        }
    }
}
