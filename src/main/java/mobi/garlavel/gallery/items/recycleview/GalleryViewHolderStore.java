/*
 * Tracks the gallery's bound holders in a list without duplicates, and finds the attached one
 * showing a given item id by a linear scan.
 */
package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

/**
 * The pages the gallery's adapter has bound and not yet recycled.
 */
@GalleryScope
public class GalleryViewHolderStore implements Iterable<GalleryItemViewHolder> {

    private final List<GalleryItemViewHolder> holders = new ArrayList<>();

    @Inject
    public GalleryViewHolderStore() {
    }

    public void add(@NonNull GalleryItemViewHolder holder) {
        // Rebinding a holder already stored adds nothing, so each holder appears at most once.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    public void remove(@NonNull GalleryItemViewHolder holder) {
        holders.remove(holder);
    }

    @Nullable
    public GalleryItemViewHolder findByItemId(long itemId) {
        for (GalleryItemViewHolder holder : holders) {
            // Detached holders are skipped even if they still report the item id.
            if (holder.isAttached() && holder.getGalleryItemId() == itemId) {
                return holder;
            }
        }
        return null;
    }

    public void clear() {
        holders.clear();
    }

    @NonNull
    @Override
    public Iterator<GalleryItemViewHolder> iterator() {
        // Iterates a copy, so callers may add, remove or clear while looping without a concurrent
        // modification error.
        return new ArrayList<>(holders).iterator();
    }
}
