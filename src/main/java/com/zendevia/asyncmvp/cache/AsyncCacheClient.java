package com.zendevia.asyncmvp.cache;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps values in memory in numbered caches. Each cache holds at most its given number of entries,
 * dropping the least recently used, and forgets an entry once its lifetime has passed.
 */
public class AsyncCacheClient {

    private static AsyncCacheClient sInstance;

    private final Map<Integer, Cache> mCaches = new HashMap<Integer, Cache>();

    private AsyncCacheClient() {
    }

    public static AsyncCacheClient newInstance(Context context) {
        sInstance = new AsyncCacheClient();
        return sInstance;
    }

    public static AsyncCacheClient getInstance() {
        return sInstance;
    }

    /**
     * Makes cache number {@code id} holding {@code memoryEntries} entries for
     * {@code lifetimeMinutes}. The memory and disk sizes (MB) and the loader threads belong to a
     * disk-backed cache, which this in-memory client does not keep.
     */
    public synchronized void initCacheInstance(int id, int memoryEntries, int memoryMb, int diskMb,
            int lifetimeMinutes, int threads) {
        mCaches.put(id, new Cache(memoryEntries, lifetimeMinutes * 60000L));
    }

    /** The cached value, or null when the key has none, has expired or the cache does not exist. */
    public synchronized Object get(int id, String key) {
        Cache cache = mCaches.get(id);
        if (cache == null) {
            return null;
        }
        Entry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() > entry.expires) {
            cache.remove(key);
            return null;
        }
        return entry.value;
    }

    public synchronized void put(int id, String key, Object value) {
        Cache cache = mCaches.get(id);
        if (cache != null) {
            cache.put(key, new Entry(value, SystemClock.elapsedRealtime() + cache.lifetime));
        }
    }

    public synchronized void clear(int id) {
        Cache cache = mCaches.get(id);
        if (cache != null) {
            cache.clear();
        }
    }

    private static final class Entry {
        final Object value;
        final long expires;

        Entry(Object value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    private static final class Cache extends LinkedHashMap<String, Entry> {
        final int capacity;
        final long lifetime;

        Cache(int capacity, long lifetime) {
            super(16, 0.75f, true);
            this.capacity = capacity;
            this.lifetime = lifetime;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Entry> eldest) {
            return size() > capacity;
        }
    }
}
