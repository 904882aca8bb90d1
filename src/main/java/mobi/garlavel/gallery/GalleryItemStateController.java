package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryViewItem;

/**
 * Keeps the page in the centre of the gallery in the gallery's state: frozen while the gallery
 * is, zoomed as the overlay says. A newly selected page takes the state on.
 */
@GalleryScope
public class GalleryItemStateController {

    @Nullable
    private GalleryItemHolder holder;
    private boolean frozen;
    private boolean zoomed;

    @Inject
    public GalleryItemStateController() {
    }

    public void onHolderChanged(GalleryItemHolder newHolder) {
        if (holder != null && holder != newHolder && holder.isAttached()) {
            holder.setFrozen(false);
        }
        holder = newHolder;
        apply();
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
        apply();
    }

    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
        apply();
    }

    public void detach() {
        holder = null;
        frozen = false;
        zoomed = false;
    }

    private void apply() {
        if (holder == null || !holder.isAttached()) {
            return;
        }
        holder.setFrozen(frozen);
        if (holder instanceof GalleryViewItem && holder.isZoomed() != zoomed) {
            ((GalleryViewItem) holder).setZoom(zoomed);
        }
    }
}
