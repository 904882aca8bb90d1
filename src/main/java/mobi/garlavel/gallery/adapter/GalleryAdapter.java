/*
 * Declares what a gallery pager adapter must offer beyond report handling and ad-aware recycler
 * adapter behaviour. It covers replacing or extending the item list, inserting content, ads and
 * extra elements, removing items, and saving and restoring state through a Bundle. It also exposes
 * item holders by position. Observers registered here are how other classes, such as the items
 * delegate, learn that the data set changed and re-read the count.
 */
package mobi.garlavel.gallery.adapter;

import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter;
import mobi.garlavel.gallery.ReportController;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;

public interface GalleryAdapter extends ReportController, RecyclerViewAdAdapter<GalleryAdapterItem> {

    void updatePrev(List<GalleryAdapterItem> prevItems);

    void updateNext(List<GalleryAdapterItem> nextItems);

    void destroy();

    int getCount();

    void setIgnoreRestore(boolean ignoreRestore);

    void clearAllItemsAt(int position, String reason);

    void removeAll();

    void attach();

    void clearSavedAd();

    void registerDataSetObserver(DataSetObserver dataSetObserver);

    void unregisterDataSetObserver(DataSetObserver dataSetObserver);

    void update(List<GalleryAdapterItem> prevItems);

    void insertAd(int from, int to);

    void insertItem(int position, GalleryAdapterItem item);

    void saveState(Bundle outState);

    void insertExtraElementItem(int position, GalleryAdapterExtraElementItem item);

    void trimMemory(int level);

    void removeAt(int position);

    /**
     * Redeclared from the recycler adapter contract so gallery code can refresh a single page
     * through this interface type.
     */
    @Override
    void notifyItemChanged(int position);

    void clearSavedAdAt(int position);

    /**
     * May return null when no holder is bound at the position; the items delegate passes that null
     * straight to its callers.
     */
    @Nullable
    GalleryItemHolder getItemByPosition(int position);

    void restoreState(@Nullable Bundle savedInstanceState);

    List<GalleryAdapterItem> getItems();
}
