package mobi.garlavel.gallery.content;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

/**
 * The pages of one gallery. The adapter puts its items here on every change; the load dispatcher,
 * the item delegate and the in-feed elements read them.
 */
@GalleryScope
public class GalleryItemsData {

    private final MutableLiveData<GalleryAdapterItemsContainer> galleryItems =
            new MutableLiveData<>(new GalleryAdapterItemsContainer(Collections.emptyList()));

    @Inject
    public GalleryItemsData() {
    }

    public LiveData<GalleryAdapterItemsContainer> getGalleryItems() {
        return galleryItems;
    }

    /**
     * Keeps a copy, so later changes of the adapter's own list don't leak in without a new call.
     */
    @MainThread
    public void setItems(List<GalleryAdapterItem> items) {
        galleryItems.setValue(new GalleryAdapterItemsContainer(Collections.unmodifiableList(new ArrayList<>(items))));
    }

    @MainThread
    public void clearItems() {
        galleryItems.setValue(new GalleryAdapterItemsContainer(Collections.emptyList()));
    }
}
