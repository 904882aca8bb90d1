/*
 * Keeps the list of gallery items behind a recycler pager and mirrors every change into itemsData,
 * publishing the new list before it notifies the recycler. Binding attaches a holder's item
 * controller with args from the subclass's createArgs and records the holder in the store;
 * recycling, failing to recycle and destroy all detach it. Pages are found by item id among
 * attached holders in the store, which lets report and ad updates reach a page in place. Old-style
 * DataSetObservers are wrapped so every recycler change reaches them as one onChanged.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;
import mobi.garlavel.gallery.items.controllers.report.ReportRefresher;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

/**
 * The gallery's pages for a recycler pager (the older pager's RecycleViewGalleryAdapter and the new
 * pager's NewRecycleViewGalleryAdapter, which make their pages and args with their own factories).
 * Its items are the gallery's items data, which it keeps up to date on every change; each bound
 * page attaches its item controller with the args of its item and detaches it when recycled.
 */
public abstract class BaseRecycleViewGalleryAdapter<VH extends GalleryItemViewHolder> extends RecyclerView.Adapter<VH> implements GalleryAdapter {

    /**
     * Must equal the type strings the gallery items carry; GalleryViewTypeProvider switches on the
     * same values.
     */
    private static final String TYPE_AD = "TYPE_AD";
    private static final String TYPE_REPORT = "TYPE_REPORT";

    private final GalleryViewTypeProvider viewTypeProvider;
    private final GalleryItemsData itemsData;
    private final ViewHolderEventManager eventManager;
    private final GalleryViewHolderStore holderStore;

    private final List<GalleryAdapterItem> items = new ArrayList<>();
    /**
     * Keyed by the caller's observer, so unregisterDataSetObserver can find the wrapper it
     * registered with the recycler.
     */
    private final Map<DataSetObserver, RecyclerView.AdapterDataObserver> observers = new HashMap<>();
    @Nullable
    private NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer;
    private boolean ignoreRestore;

    protected BaseRecycleViewGalleryAdapter(GalleryViewTypeProvider viewTypeProvider, GalleryItemsData itemsData,
                                            ViewHolderEventManager eventManager, GalleryViewHolderStore holderStore) {
        this.viewTypeProvider = viewTypeProvider;
        this.itemsData = itemsData;
        this.eventManager = eventManager;
        this.holderStore = holderStore;
        // Stable ids come from each item's id, which lets the recycler keep a page's holder across
        // inserts and removals; ids must be unique in the list.
        setHasStableIds(true);
    }

    private void publishItems() {
        itemsData.setItems(items);
    }

    protected GalleryAdapterItem getItem(int position) {
        return items.get(position);
    }

    /** The placer of the list's native ads, once the gallery has attached it. */
    @Nullable
    protected NativeAdsPlacer<GalleryAdapterItem> getNativeAdsPlacer() {
        return nativeAdsPlacer;
    }

    /** The args of the page at that position, for its item controller. */
    protected abstract Bundle createArgs(int position, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A rebound holder may still carry the controller of the item it showed before; detaching
        // first keeps it from staying attached under the new args.
        if (holder.isAttached()) {
            holder.detach();
        }
        holder.attach(createArgs(position, getItemViewType(position)));
        // The store skips a holder it already has, so rebinding adds no duplicate.
        holderStore.add(holder);
        eventManager.onBind(holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.isAttached()) {
            holder.detach();
        }
        holderStore.remove(holder);
    }

    /**
     * Detaches as a normal recycle would, and returning true lets the recycler recycle the holder
     * anyway.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        onViewRecycled(holder);
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeProvider.getViewType(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public List<GalleryAdapterItem> getItems() {
        // A copy, so callers cannot change the adapter's list behind its notifies.
        return new ArrayList<>(items);
    }

    @Override
    public void attach() {
        publishItems();
    }

    /**
     * Every stored holder is detached before the store is cleared; the store's iterator walks a
     * copy, so clearing afterwards is unaffected.
     */
    @Override
    public void destroy() {
        for (GalleryItemViewHolder holder : holderStore) {
            if (holder.isAttached()) {
                holder.detach();
            }
        }
        holderStore.clear();
        nativeAdsPlacer = null;
    }

    @Override
    public void update(List<GalleryAdapterItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // itemsData takes the new list before the notify, so anything the notify triggers reads
        // matching items there.
        publishItems();
        notifyDataSetChanged();
    }

    @Override
    public void updateNext(List<GalleryAdapterItem> nextItems) {
        // Taken before addAll, so it is the index of the first appended item: with 5 items the new
        // ones start at 5.
        int start = items.size();
        items.addAll(nextItems);
        publishItems();
        notifyItemRangeInserted(start, nextItems.size());
    }

    @Override
    public void updatePrev(List<GalleryAdapterItem> prevItems) {
        items.addAll(0, prevItems);
        publishItems();
        notifyItemRangeInserted(0, prevItems.size());
    }

    @Override
    public void insertItem(int position, GalleryAdapterItem item) {
        items.add(position, item);
        publishItems();
        notifyItemInserted(position);
    }

    @Override
    public void insertExtraElementItem(int position, GalleryAdapterExtraElementItem item) {
        insertItem(position, item);
    }

    @Override
    public void insertAd(int from, int to) {
        // The ad item sits at from and remembers to, its position in the ad placer's own
        // numbering.
        insertItem(from, new GalleryAdapterAdItem(to));
        if (nativeAdsPlacer != null) {
            // Reaches a page only if its holder is bound and attached; otherwise the stored
            // position in the item is all there is.
            GalleryItemHolder holder = getItemByPosition(from);
            if (holder instanceof NativeAdViewProvider) {
                ((NativeAdViewProvider) holder).setOriginalAdPosition(to);
            }
        }
    }

    @Override
    public void removeAt(int position) {
        items.remove(position);
        publishItems();
        notifyItemRemoved(position);
    }

    @Override
    public void removeAll() {
        items.clear();
        publishItems();
        notifyDataSetChanged();
    }

    /**
     * Removes the items of the given type from the position on.
     */
    @Override
    public void clearAllItemsAt(int position, String type) {
        // Walks from the end so removing an item shifts no index still to be visited: for
        // [content, ad, content, ad] from 1, indexes 3 and 1 go. A negative position is treated as
        // 0.
        for (int i = items.size() - 1; i >= Math.max(position, 0); i--) {
            if (items.get(i).type.equals(type)) {
                removeAt(i);
            }
        }
    }

    @Override
    public void clearSavedAd() {
        clearAllItemsAt(0, TYPE_AD);
    }

    @Override
    public void clearSavedAdAt(int position) {
        // Out-of-range positions and items of another type are left as they are.
        if (position >= 0 && position < items.size() && TYPE_AD.equals(items.get(position).type)) {
            removeAt(position);
        }
    }

    @Override
    public void setIgnoreRestore(boolean ignoreRestore) {
        this.ignoreRestore = ignoreRestore;
    }

    /**
     * The gallery keeps its items in its own saved state; the adapter keeps nothing.
     */
    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        ignoreRestore = false;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Nullable
    @Override
    public GalleryItemHolder getItemByPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        // Null when the page at that position is not currently bound and attached.
        return holderStore.findByItemId(items.get(position).id);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Inserts, removals and changes all reach the wrapped observer as a single onChanged,
        // without positions.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dataSetObserver.onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                dataSetObserver.onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dataSetObserver.onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                dataSetObserver.onChanged();
            }
        };
        observers.put(dataSetObserver, observer);
        registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        RecyclerView.AdapterDataObserver observer = observers.remove(dataSetObserver);
        if (observer != null) {
            unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void attachNativeAdPlacer(@NonNull NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer) {
        this.nativeAdsPlacer = nativeAdsPlacer;
    }

    @Override
    public boolean hasReport() {
        for (GalleryAdapterItem item : items) {
            if (TYPE_REPORT.equals(item.type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The report page is the last page; an existing one shows the new message in place.
     */
    @Override
    public void updateReport(String report, ReportItemType reportItemType) {
        // Only the first report item is handled; with none, a new report is appended as the last
        // page.
        for (int i = 0; i < items.size(); i++) {
            if (TYPE_REPORT.equals(items.get(i).type)) {
                // The new item keeps the old id, so with stable ids the recycler sees the same
                // page changed.
                items.set(i, new GalleryAdapterReportItem(items.get(i).id, report, reportItemType));
                publishItems();
                GalleryItemHolder holder = getItemByPosition(i);
                // A bound page that can refresh itself shows the new text without a rebind;
                // otherwise the item is notified as changed.
                if (holder instanceof ReportRefresher) {
                    ((ReportRefresher) holder).refreshReport(report, reportItemType);
                } else {
                    notifyItemChanged(i);
                }
                return;
            }
        }
        insertItem(items.size(), new GalleryAdapterReportItem(report, reportItemType));
    }

    @Override
    public void removeReport() {
        Iterator<GalleryAdapterItem> iterator = items.iterator();
        // Counts only kept items, so each removal is notified at its index in the list as it
        // stands then: for [report, content, report] the notifies are 0, then 1.
        int position = 0;
        while (iterator.hasNext()) {
            if (TYPE_REPORT.equals(iterator.next().type)) {
                iterator.remove();
                notifyItemRemoved(position);
            } else {
                position++;
            }
        }
        // itemsData is updated once, after every report is gone.
        publishItems();
    }
}
