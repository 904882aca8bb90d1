package mobi.garlavel.gallery_new.items.recycleview.holder;

import android.view.View;

import androidx.annotation.NonNull;

import mobi.garlavel.gallery.items.base.GalleryViewItem;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;
import mobi.garlavel.gallery_new.items.touch.VideoItemTouchListener;

/**
 * A page of the new gallery's pager: its view and the new stack's item controller made for it,
 * attached on each bind and detached when the page is recycled, as the older pager's pages are.
 * A tap on a video (ItemTouchManager's video tap, found by the page's holder) goes to its controller.
 */
public class NewGalleryItemViewHolder extends GalleryItemViewHolder implements VideoItemTouchListener {

    public NewGalleryItemViewHolder(@NonNull GalleryViewItem viewItem, @NonNull View view) {
        super(viewItem, view);
    }

    @Override
    public void onVideoTapped() {
        if (getViewItem() instanceof VideoItemTouchListener) {
            ((VideoItemTouchListener) getViewItem()).onVideoTapped();
        }
    }
}
