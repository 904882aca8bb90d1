package mobi.garlavel.studio.publish;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.livedata.Resource;

/**
 * The publications under way: each is loading while its upload and the server's task run, then
 * succeeds with the id of the content it made or fails with the server's error. The single-content
 * screen that shows a publication watches it here.
 */
@Singleton
public class PublicationManager {

    private static final AtomicLong LAST_ID = new AtomicLong();

    private final Map<Long, MutableLiveData<Resource<String>>> publications = new ConcurrentHashMap<>();

    @Inject
    public PublicationManager() {
    }

    /** A new id, unique in this run (the time it was made, moved on past the ids before it). */
    public long generatePublicationId() {
        long now = System.currentTimeMillis();
        return LAST_ID.updateAndGet(last -> Math.max(last + 1, now));
    }

    public void addPublication(long publicationId) {
        publications.put(publicationId, new MutableLiveData<>(Resource.loading(null)));
    }

    @Nullable
    public LiveData<Resource<String>> getPublicationLiveData(long publicationId) {
        return publications.get(publicationId);
    }

    public void removePublication(long publicationId) {
        publications.remove(publicationId);
    }

    /** The publication made the content of this id. */
    public void onPublished(long publicationId, String contentId) {
        post(publicationId, Resource.success(contentId));
    }

    /** The publication failed; the error is the server's code of it, if any. */
    public void onFailed(long publicationId, @Nullable String error) {
        post(publicationId, Resource.error(error));
    }

    private void post(long publicationId, Resource<String> resource) {
        MutableLiveData<Resource<String>> liveData = publications.get(publicationId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            publications.put(publicationId, liveData);
        }
        liveData.postValue(resource);
    }
}
