package shared.common.storage.cache.core.objects;

import androidx.annotation.Nullable;

import java.util.Map;

/** Objects kept by key in a cache storage; a missing key reads as an entry with no value. */
public class ObjectCache {

    private final Map<String, Object> storage;

    public ObjectCache(Map<String, Object> storage) {
        this.storage = storage;
    }

    /** A null value removes the key. */
    public void put(@Nullable Object value, String key) {
        if (value == null) {
            storage.remove(key);
        } else {
            storage.put(key, value);
        }
    }

    public Entry get(String key) {
        return new Entry(storage.get(key));
    }

    public static class Entry {
        private final Object value;

        Entry(@Nullable Object value) {
            this.value = value;
        }

        @Nullable
        public Object getValue() {
            return value;
        }
    }
}
