/*
 * Extends the gallery's holder store with a list view of the holders it currently holds.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.recycleview.GalleryViewHolderStore;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

/**
 * The pages the new gallery's adapter has bound and not yet recycled.
 */
@GalleryScope
public class NewGalleryViewHolderStore extends GalleryViewHolderStore {

    @Inject
    public NewGalleryViewHolderStore() {
    }

    public List<GalleryItemHolder> getVisibleHolders() {
        List<GalleryItemHolder> holders = new ArrayList<>();
        // The store itself is iterated. Each holder goes into a fresh list, so the caller's list
        // can change without touching the store.
        for (GalleryItemViewHolder holder : this) {
            holders.add(holder);
        }
        return holders;
    }
}
