/*
 * Answers position, item and view lookups for the gallery by combining three sources: the item
 * list published by the items provider, the central position held in content data, and the holders
 * and count of the attached adapter. Once attachAdapter has been called, a data set observer
 * pushes the adapter's count into a replaying subject, so subscribers get the latest count each
 * time the adapter reports a change.
 */
package mobi.garlavel.gallery.adapter;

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
import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.rv.AppearingItem;


/**
 * One instance per gallery scope, so every consumer injected in that scope shares the same
 * attached adapter and count stream.
 */
@GalleryScope
public class GalleryAdapterItemsDelegate implements AdapterItemDelegate {

    private final GalleryContentData contentData;

    private final GalleryPagerLimiter pagerLimiter;

    private final GalleryItemsProvider itemsProvider;

    /**
     * Stays null until attachAdapter runs; view lookups return null meanwhile, but getItemsCount
     * and insertExtraElementItem call the adapter directly and need it attached first.
     */
    @Nullable
    private GalleryAdapter adapter;

    /**
     * Emits nothing until the adapter first reports a change; after that, a new subscriber
     * immediately receives the most recent count.
     */
    private final BehaviorSubject<Integer> itemsCountSubject = BehaviorSubject.create();

    private final DataSetObserver dataSetObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            // The count is taken from the adapter at the moment of the change, not from the
            // provider's item list.
            itemsCountSubject.onNext(getItemsCount());
        }

        @Override
        public void onInvalidated() {
            // no-op
        }
    };

    @Inject
    public GalleryAdapterItemsDelegate(GalleryItemsProvider itemsProvider, GalleryContentData contentData, GalleryPagerLimiter pagerLimiter) {
        this.itemsProvider = itemsProvider;
        this.contentData = contentData;
        this.pagerLimiter = pagerLimiter;
    }

    /**
     * Reads the current content of the provider's live items each time it is called, so lookups
     * always see the newest list.
     */
    private List<GalleryAdapterItem> getItemsList() {
        GalleryItemsData items = itemsProvider.getItemsData();
        if (items == null) {
            // With no data attached, a soft assertion is reported and callers see an empty list,
            // so position lookups find nothing instead of throwing.
            SoftAssert.fail("itemsData is not attached to provider");
            return Collections.emptyList();
        } else {
            return items.getGalleryItems().getValue().getContent();
        }
    }

    @Nullable
    private GalleryItemHolder findItemHolder(int position) {
        if (adapter == null) {
            return null;
        }

        return adapter.getItemByPosition(position);
    }

    public void attachAdapter(GalleryAdapter adapter) {
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    @Nullable
    @Override
    public GalleryAdapterItem getAdapterItem(int position) {
        // Negative positions, including the -1 that getCurrentPosition returns when no central
        // position is set, and an empty list both yield null without an assertion.
        if (position < 0 || getItemsList().size() <= 0) {
            return null;
        }

        // For example, with 5 items, position 5 reports the size mismatch and returns null.
        if (position >= getItemsList().size()) {
            SoftAssert.fail("Incorrect position " + position + ", getItems().size() " + getItemsList().size());
            return null;
        }

        // Pages left of the pager limiter's left data border are rejected; with a border of 3,
        // position 2 returns null.
        if (position < pagerLimiter.getGalleryPositionLimits().getLeftDataBorder()) {
            SoftAssert.fail("Position is out of limit");
            return null;
        }

        return getItemsList().get(position);
    }

    @Override
    public @Nullable GalleryAdapterContentItem getContentByPosition(int position) {
        return GalleryAdapterUtils.getContentByPosition(position, getItemsList());
    }

    @Override
    public @Nullable String getContentIdByPosition(int position) {
        return GalleryAdapterUtils.getContentIdByPosition(position, getItemsList());
    }

    @Nullable
    @Override
    public GalleryAdapterItem getCurrentAdapterItem() {
        int position = getCurrentPosition();
        return getAdapterItem(position);
    }

    @Override
    public int getCurrentPosition() {
        // The central position comes from content data; -1 stands for "not set" and makes
        // getCurrentAdapterItem return null.
        Integer value = contentData.getGalleryCentralPosition().getValue();
        return value != null ? value : -1;
    }

    @Nullable
    @Override
    public GalleryItemHolder getCurrentViewItem() {
        return findItemHolder(getCurrentPosition());
    }

    @Override
    public int getItemsCount() {
        return adapter.getCount();
    }

    @NonNull
    @Override
    public Observable<Integer> getItemsCountObservable() {
        return itemsCountSubject;
    }

    @Override
    public int getPositionByContentId(String contentId) {
        return GalleryAdapterUtils.getPositionByContentId(contentId, getItemsList());
    }

    @Override
    public int getPositionByItemId(long itemId) {
        return GalleryAdapterUtils.getPositionByAdapterId(itemId, getItemsList());
    }

    @Override
    public int getPositionByViewItem(GalleryItemHolder galleryItemHolder) {
        // Resolves the holder through its gallery item id, so the result depends on that id still
        // being in the current items list.
        return getPositionByItemId(galleryItemHolder.getGalleryItemId());
    }

    @Nullable
    @Override
    public AppearingItem getViewItemByPosition(int position) {
        return getItemHolderByPosition(position);
    }

    /**
     * Only the central page's holder counts as visible, so the list holds at most one element and
     * is empty when no holder is bound there.
     */
    @Override
    public List<GalleryItemHolder> getVisibleHolders() {
        final GalleryItemHolder currentHolder = getCurrentViewItem();
        if (currentHolder == null) {
            return Collections.emptyList();
        }

        return Collections.singletonList(currentHolder);
    }

    @Override
    public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem extraElementItem) {
        adapter.insertExtraElementItem(position, extraElementItem);
    }

    @Nullable
    @Override
    public GalleryItemHolder getItemHolderByPosition(int position) {
        return findItemHolder(position);
    }
}
