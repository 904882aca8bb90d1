package mobi.garlavel.gallery_new.items.recycleview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;

/**
 * The pages the new gallery's adapter has bound and not yet recycled.
 */
@GalleryScope
public class NewGalleryViewHolderStore {

    private final List<GalleryItemHolder> holders = new ArrayList<>();

    @Inject
    public NewGalleryViewHolderStore() {
    }

    public void add(@NonNull GalleryItemHolder holder) {
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    public void remove(@NonNull GalleryItemHolder holder) {
        holders.remove(holder);
    }

    public List<GalleryItemHolder> getVisibleHolders() {
        return new ArrayList<>(holders);
    }

    /** The attached page of that item, if it is bound. */
    @Nullable
    public GalleryItemHolder findByItemId(long itemId) {
        for (GalleryItemHolder holder : holders) {
            if (holder.isAttached() && holder.getGalleryItemId() == itemId) {
                return holder;
            }
        }
        return null;
    }

    public void clear() {
        holders.clear();
    }
}
