/*
 * Answers the gallery's position and content queries by combining three sources: the item list
 * held by the items provider, the item count and holders of the attached adapter, and the central
 * position in the content data. attachAdapter must run first, because until then count, holder and
 * insert calls report a soft failure and return 0, null or nothing. Once an adapter is attached,
 * each data-set change pushes the adapter's new count into a replaying stream that callers
 * subscribe to through getItemsCountObservable.
 */
package mobi.garlavel.gallery_new.adapter;

import android.database.DataSetObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.SoftAssert;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterUtils;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryAdapterItemsContainer;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore;

/**
 * Holds an adapter and items.
 */
@GalleryScope
public class NewGalleryAdapterItemsDelegate implements AdapterItemDelegate {

    @Nullable
    private GalleryAdapter adapter;
    private final GalleryItemsProvider itemsProvider;
    private final GalleryContentData contentData;
    private final NewGalleryPagerLimiter pagerLimiter;
    private final NewGalleryViewHolderStore viewHolderStore;

    /**
     * A BehaviorSubject replays the latest count to new subscribers, but it holds no value until
     * the adapter first reports a change.
     */
    private final BehaviorSubject<Integer> itemsCountSubject = BehaviorSubject.create();

    @Inject
    public NewGalleryAdapterItemsDelegate(GalleryItemsProvider itemsProvider,
                                          GalleryContentData contentData,
                                          NewGalleryPagerLimiter pagerLimiter,
                                          NewGalleryViewHolderStore viewHolderStore) {
        this.itemsProvider = itemsProvider;
        this.contentData = contentData;
        this.pagerLimiter = pagerLimiter;
        this.viewHolderStore = viewHolderStore;
    }

    /**
     * Re-reads the count from the adapter on every change, so the stream follows
     * adapter.getCount() and not the size of getItems().
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            itemsCountSubject.onNext(getItemsCount());
        }

        @Override
        public void onInvalidated() {

        }
    };

    @Nullable
    @Override
    public GalleryItemHolder getItemHolderByPosition(int position) {
        GalleryAdapter adapter = this.adapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItemByPosition(position);
    }

    /**
     * Registering the observer here is the only route by which counts reach itemsCountSubject.
     */
    public void attachAdapter(GalleryAdapter adapter) {
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(adapterObserver);
    }

    @Override
    @Nullable
    public GalleryAdapterItem getAdapterItem(int position) {
        // A negative position or an empty list returns null without a soft failure, which covers
        // the -1 that getCurrentPosition returns when no central position is set.
        if (position < 0 || getItems().size() <= 0) {
            return null;
        } else if (position >= getItems().size()) {
            SoftAssert.fail("Incorrect position " + position + ", getItems().size() " + getItems().size());
            return null;
        } else if (position < pagerLimiter.getGalleryPositionLimits().getLeftDataBorder()) {
            SoftAssert.fail("Position is out of limit");
            return null;
        }
        return getItems().get(position);
    }

    @Override
    @Nullable
    public GalleryAdapterContentItem getContentByPosition(int position) {
        return GalleryAdapterUtils.getContentByPosition(position, getItems());
    }

    @Override
    @Nullable
    public String getContentIdByPosition(int position) {
        return GalleryAdapterUtils.getContentIdByPosition(position, getItems());
    }

    @Override
    @Nullable
    public GalleryAdapterItem getCurrentAdapterItem() {
        return getAdapterItem(getCurrentPosition());
    }

    @Override
    public int getCurrentPosition() {
        // An unset central position maps to -1, which callers such as getCurrentAdapterItem treat
        // as no current item.
        Integer position = contentData.getGalleryCentralPosition().getValue();
        return position != null ? position : -1;
    }

    @Override
    @Nullable
    public GalleryItemHolder getCurrentViewItem() {
        return getItemHolderByPosition(getCurrentPosition());
    }

    /**
     * Either missing link in the chain (items data, then its container value) reports a soft
     * failure and yields an immutable empty list, so callers never receive null.
     */
    public List<GalleryAdapterItem> getItems() {
        GalleryItemsData itemsData = itemsProvider.getItemsData();
        if (itemsData == null) {
            SoftAssert.fail("itemsData is not attached to provider");
            return Collections.emptyList();
        }
        GalleryAdapterItemsContainer container = itemsData.getGalleryItems().getValue();
        if (container == null) {
            SoftAssert.fail("itemsData is not attached to provider");
            return Collections.emptyList();
        }
        return container.getContent();
    }

    @Override
    public int getItemsCount() {
        // The count comes from the adapter and not from getItems(), so it is 0 until attachAdapter
        // has run.
        if (adapter == null) {
            SoftAssert.fail("adapter is null");
            return 0;
        } else {
            return adapter.getCount();
        }
    }

    @NonNull
    @Override
    public Observable<Integer> getItemsCountObservable() {
        return itemsCountSubject;
    }

    @Override
    public int getPositionByContentId(String id) {
        return GalleryAdapterUtils.getPositionByContentId(id, getItems());
    }

    @Override
    public int getPositionByItemId(long adapterId) {
        return GalleryAdapterUtils.getPositionByAdapterId(adapterId, getItems());
    }

    @Override
    public int getPositionByViewItem(GalleryItemHolder viewItem) {
        // A holder is mapped to its position through its gallery item id, using the same lookup as
        // getPositionByItemId.
        return getPositionByItemId(viewItem.getGalleryItemId());
    }

    @Override
    public List<GalleryItemHolder> getVisibleHolders() {
        return viewHolderStore.getVisibleHolders();
    }

    @Override
    public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem item) {
        if (adapter == null) {
            SoftAssert.fail("adapter is null");
            return;
        }
        // The insert goes straight to the adapter; the adapter's own observers are then
        // responsible for any later count update.
        adapter.insertExtraElementItem(position, item);
    }

    @Override
    @Nullable
    public GalleryItemHolder getViewItemByPosition(int position) {
        return getItemHolderByPosition(position);
    }
}
