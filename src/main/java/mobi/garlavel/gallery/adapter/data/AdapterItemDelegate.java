/*
 * Contract for looking up gallery items, content, ids and view holders by position, tracking the
 * current page and observing the item count. It extends the appearing-item provider so the same
 * object can serve recycler-view appearance tracking.
 */
package mobi.garlavel.gallery.adapter.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.List;

import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.recycleview.base.AppearingItemProvider;
import mobi.garlavel.rv.AppearingItem;

public interface AdapterItemDelegate extends AppearingItemProvider {

    @Nullable
    GalleryAdapterItem getAdapterItem(int position);

    @Nullable
    GalleryAdapterContentItem getContentByPosition(int position);

    @Nullable
    String getContentIdByPosition(int position);

    @Nullable
    GalleryAdapterItem getCurrentAdapterItem();

    int getCurrentPosition();

    @Nullable
    GalleryItemHolder getCurrentViewItem();

    /**
     * Returns the number of items the adapter currently reports.
     */
    int getItemsCount();

    /**
     * Emits the item count each time it changes.
     */
    @NonNull
    Observable<Integer> getItemsCountObservable();

    int getPositionByContentId(String contentId);

    int getPositionByItemId(long itemId);

    int getPositionByViewItem(GalleryItemHolder galleryItemHolder);

    @Nullable
    GalleryItemHolder getItemHolderByPosition(int position);

    /**
     * Narrows the inherited lookup to a nullable result, since no view may be bound at the
     * position.
     */
    @Nullable
    @Override
    AppearingItem getViewItemByPosition(int position);

    List<GalleryItemHolder> getVisibleHolders();

    void insertExtraElementItem(int position, GalleryAdapterExtraElementItem extraElementItem);

}
