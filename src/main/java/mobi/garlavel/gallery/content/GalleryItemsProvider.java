package mobi.garlavel.gallery.content;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

/**
 * Gives the gallery's classes its pages: the gallery attaches its data when its view is made and
 * detaches it when the view goes. One for each gallery, so that a gallery still fading out as the
 * next one comes reads its own pages, not the next one's.
 */
@GalleryScope
public class GalleryItemsProvider {

    @Nullable
    private GalleryItemsData itemsData;

    @Inject
    public GalleryItemsProvider() {
    }

    public void attachData(GalleryItemsData data) {
        itemsData = data;
    }

    /**
     * Only the attached data is let go.
     */
    public void detachData(GalleryItemsData data) {
        if (itemsData == data) {
            itemsData = null;
        }
    }

    @Nullable
    public GalleryItemsData getItemsData() {
        return itemsData;
    }
}
