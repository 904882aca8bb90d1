package mobi.garlavel.gallery;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import mobi.garlavel.gallery.cache.DownloadResource;

/**
 * The download states of the contents near the one on screen: one live data for each content's
 * own file and one for its thumb, made while the content is in the gallery's data window. The
 * pages observe them; the load controllers post to them. The bitmap pool lends the decoders their
 * bitmaps.
 */
public class GalleryViewModel extends ViewModel {

    private final BitmapPool pool;
    private final Map<String, MutableLiveData<DownloadResource<?>>> contentData = new HashMap<>();
    private final Map<String, MutableLiveData<DownloadResource<?>>> thumbData = new HashMap<>();

    @Inject
    public GalleryViewModel(BitmapPool pool) {
        this.pool = pool;
    }

    public BitmapPool getBitmapPool() {
        return pool;
    }

    public void createContentData(String contentId) {
        if (!contentData.containsKey(contentId)) {
            contentData.put(contentId, new MutableLiveData<>());
        }
    }

    public void createThumbData(String contentId) {
        if (!thumbData.containsKey(contentId)) {
            thumbData.put(contentId, new MutableLiveData<>());
        }
    }

    public void destroyData(String contentId) {
        contentData.remove(contentId);
        thumbData.remove(contentId);
    }

    @Nullable
    public LiveData<DownloadResource<?>> getContentData(String contentId) {
        return contentData.get(contentId);
    }

    @Nullable
    public LiveData<DownloadResource<?>> getThumbData(String contentId) {
        return thumbData.get(contentId);
    }

    public int getContentDataCount() {
        return contentData.size();
    }

    /**
     * A state of the content's own file; dropped when the content left the window.
     */
    public void postContentResource(String contentId, DownloadResource<?> resource) {
        MutableLiveData<DownloadResource<?>> data = contentData.get(contentId);
        if (data != null) {
            data.setValue(resource);
        }
    }

    public void postThumbResource(String contentId, DownloadResource<?> resource) {
        MutableLiveData<DownloadResource<?>> data = thumbData.get(contentId);
        if (data != null) {
            data.setValue(resource);
        }
    }

    @Override
    protected void onCleared() {
        contentData.clear();
        thumbData.clear();
        super.onCleared();
    }
}
