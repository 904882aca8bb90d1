package itemproviders;

import androidx.annotation.Nullable;

import galleryitems.GalleryItem;

/**
 * Finds the page bound at a position of the gallery's list, if any.
 */
public interface ItemProvider {

    @Nullable
    GalleryItem getItem(int position);
}
