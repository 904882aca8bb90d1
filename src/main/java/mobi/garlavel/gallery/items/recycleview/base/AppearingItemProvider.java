package mobi.garlavel.gallery.items.recycleview.base;

import androidx.annotation.Nullable;

import mobi.garlavel.rv.AppearingItem;

/**
 * Finds the page shown at a position of the pager, if it is bound.
 */
public interface AppearingItemProvider {

    @Nullable
    AppearingItem getViewItemByPosition(int position);
}
