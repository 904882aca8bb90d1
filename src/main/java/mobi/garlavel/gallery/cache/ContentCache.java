package mobi.garlavel.gallery.cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The cache events of a gallery's contents, by content id: the pages of a content observe them,
 * the loaders post them.
 */
public class ContentCache {

    private final Map<String, MutableLiveData<CacheEvent<?>>> events = new HashMap<>();

    public LiveData<CacheEvent<?>> getEvents(String contentId) {
        return eventsOf(contentId);
    }

    public void post(String contentId, CacheEvent<?> event) {
        eventsOf(contentId).postValue(event);
    }

    private MutableLiveData<CacheEvent<?>> eventsOf(String contentId) {
        MutableLiveData<CacheEvent<?>> data = events.get(contentId);
        if (data == null) {
            data = new MutableLiveData<>();
            events.put(contentId, data);
        }
        return data;
    }
}
