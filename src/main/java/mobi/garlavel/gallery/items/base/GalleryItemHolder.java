package mobi.garlavel.gallery.items.base;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import mobi.garlavel.rv.AppearingItem;

/**
 * A page of the gallery pager as the gallery drives it: selection, fitting under the panels,
 * zoom and freezing while the menu is open.
 */
public interface GalleryItemHolder extends AppearingItem {

    long getGalleryItemId();

    boolean isAttached();

    @Nullable
    Rect getContentLayoutRect();

    boolean isZoomed();

    void onPageSelected();

    void onPageDeselected();

    void requestFitUI(boolean fitUI);

    void setFitUI(int top, int bottom);

    void setOverlayUI(int top, int bottom);

    void setFrozen(boolean frozen);
}
