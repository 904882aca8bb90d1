package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.base.GalleryViewItem;

/**
 * Hears the gallery's pages: which ones exist and which one the user sees. When the feed is
 * reloaded under them, the page on screen is shown again from its new data.
 */
@GalleryScope
public class GalleryViewItemEventListener {

    private final List<GalleryViewItem> createdItems = new ArrayList<>();
    @Nullable
    private GalleryViewItem appearedItem;

    @Inject
    public GalleryViewItemEventListener() {
    }

    public void onGalleryItemCreated(GalleryViewItem item) {
        createdItems.removeIf(created -> !created.isAttached());
        if (!createdItems.contains(item)) {
            createdItems.add(item);
        }
    }

    public void onGalleryItemAppearedChanged(GalleryViewItem item, long galleryItemId, boolean appeared) {
        if (appeared) {
            appearedItem = item;
        } else if (appearedItem == item) {
            appearedItem = null;
        }
    }

    /**
     * The page on screen appears anew, so it takes up its (reloaded) content.
     */
    public void onGalleryItemRequestReload() {
        GalleryViewItem item = appearedItem;
        if (item != null && item.isAttached() && item.isAppeared()) {
            item.changeVisibility(false);
            item.changeVisibility(true);
        }
    }
}
