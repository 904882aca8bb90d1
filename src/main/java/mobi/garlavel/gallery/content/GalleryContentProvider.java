package mobi.garlavel.gallery.content;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Gives the activity's classes (banners, share buttons) the page in the centre of the gallery that
 * is on screen. Its live data follows whichever gallery attached its content data last, and holds
 * an empty container while none is attached.
 */
@ActivityScope
public class GalleryContentProvider {

    private final MediatorLiveData<GalleryItemContainer> galleryContent = new MediatorLiveData<>();
    @Nullable
    private GalleryContentData currentData;

    @Inject
    public GalleryContentProvider() {
        galleryContent.setValue(new GalleryItemContainer(null, null));
    }

    public void attachCurrentData(GalleryContentData data) {
        if (currentData != null) {
            galleryContent.removeSource(currentData.getGalleryContent());
        }
        currentData = data;
        galleryContent.addSource(data.getGalleryContent(), galleryContent::setValue);
    }

    public void detachCurrentData(GalleryContentData data) {
        if (currentData != data) {
            return;
        }
        galleryContent.removeSource(data.getGalleryContent());
        currentData = null;
        galleryContent.setValue(new GalleryItemContainer(null, null));
    }

    public LiveData<GalleryItemContainer> getGalleryContent() {
        return galleryContent;
    }

    @Nullable
    public GalleryContentData getCurrentData() {
        return currentData;
    }
}
