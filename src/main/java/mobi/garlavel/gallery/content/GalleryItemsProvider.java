package mobi.garlavel.gallery.content;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Gives the activity's classes the pages of the gallery that is on screen: the gallery attaches
 * its data when its view is made and detaches it when the view goes.
 */
@ActivityScope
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
     * Only the attached data is let go; a later gallery may already have attached its own.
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
