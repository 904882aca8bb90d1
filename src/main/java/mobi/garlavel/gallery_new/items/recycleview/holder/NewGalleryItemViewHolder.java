package mobi.garlavel.gallery_new.items.recycleview.holder;

import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

/**
 * A page of the new gallery's pager: its view and the new stack's item controller made for it,
 * attached on each bind and detached when the page is recycled, as the older pager's pages are.
 */
public class NewGalleryItemViewHolder extends GalleryItemViewHolder {

    public NewGalleryItemViewHolder(@NonNull GalleryViewItem viewItem, @NonNull View view) {
        super(viewItem, view);
    }
}
