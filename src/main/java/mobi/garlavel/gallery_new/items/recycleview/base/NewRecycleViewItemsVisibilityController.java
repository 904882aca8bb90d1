/*
 * Keeps a list of the gallery items whose adapter positions fall in the RecyclerView's visible
 * range and sets each item's visible flag when it enters or leaves that range. A lifecycle
 * observer hides every tracked item on pause and shows them again on resume. Call startObserving
 * before updateVisibleItems, because newly visible items are shown only while observing and
 * RESUMED. Items that leave the range are hidden whether or not observing is on.
 */
package mobi.garlavel.gallery_new.items.recycleview.base;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galleryitems.GalleryItem;
import galleryitems.GalleryItemsHost;
import itemproviders.ItemProvider;
import reporting.ExceptionReporter;

import java.util.ArrayList;
import java.util.List;

public class NewRecycleViewItemsVisibilityController {

    /**
     * Items found by the last updateVisibleItems call; the lifecycle callbacks and stopObserving
     * act on this list.
     */
    private final List<GalleryItem> visibleItems = new ArrayList<>();
    private final GalleryLifecycleObserver lifecycleObserver = new GalleryLifecycleObserver();
    /**
     * Gates only the showing of newly visible items in updateVisibleItems; hiding never checks it.
     */
    private boolean observing;

    private final ItemProvider itemProvider;
    private final RecyclerView recyclerView;
    private final Lifecycle lifecycle;

    public NewRecycleViewItemsVisibilityController(GalleryItemsHost host, ItemProvider itemProvider, Lifecycle lifecycle) {
        recyclerView = (GalleryRecyclerView) host.getView();
        this.itemProvider = itemProvider;
        this.lifecycle = lifecycle;
    }

    private void hideAllItems() {
        for (GalleryItem item : visibleItems) {
            setItemVisible(item, false);
        }
    }

    private void showAllItems() {
        for (GalleryItem item : visibleItems) {
            setItemVisible(item, true);
        }
    }

    /**
     * Calls setVisible only when the flag actually changes, so repeated hide or show passes leave
     * items already in that state untouched.
     */
    private void setItemVisible(GalleryItem item, boolean isVisible) {
        if (item.isVisible() != isVisible) {
            item.setVisible(isVisible);
        }
    }

    public void startObserving() {
        observing = true;
        lifecycle.addObserver(lifecycleObserver);
    }

    public void stopObserving() {
        lifecycle.removeObserver(lifecycleObserver);
        observing = false;
        // Hides before clearing; the other order would leave items marked visible with nothing
        // tracking them.
        hideAllItems();
        visibleItems.clear();
    }

    public void updateVisibleItems() {
        // The layout manager must be a LinearLayoutManager, or this cast throws; a null one is
        // reported and the tracked list stays unchanged.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            ExceptionReporter.report("LayoutManager is null");
            return;
        }
        int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
        List<GalleryItem> newVisibleItems = new ArrayList<>();
        // Snapshot taken before visibleItems is overwritten, so the two loops below can diff old
        // against new.
        List<GalleryItem> lastVisibleItems = new ArrayList<>(visibleItems);
        // Inclusive range, e.g. first 3 and last 5 ask for items 3, 4 and 5; positions with no
        // item are skipped.
        for (int i = firstVisibleIndex; i <= lastVisibleIndex; i++) {
            GalleryItem item = itemProvider.getItem(i);
            if (item != null) {
                newVisibleItems.add(item);
            }
        }
        visibleItems.clear();
        visibleItems.addAll(newVisibleItems);
        // Example: old {3,4,5}, new {4,5,6}; only 6 is shown here, and 4 and 5 are not touched
        // again.
        for (GalleryItem newVisibleItem : newVisibleItems) {
            if (observing && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                    && !lastVisibleItems.contains(newVisibleItem)) {
                setItemVisible(newVisibleItem, true);
            }
        }
        // Continuing the example, 3 is hidden here even when not observing or not resumed.
        for (GalleryItem lastVisibleItem : lastVisibleItems) {
            if (!newVisibleItems.contains(lastVisibleItem)) {
                setItemVisible(lastVisibleItem, false);
            }
        }
    }

    private class GalleryLifecycleObserver implements DefaultLifecycleObserver {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            showAllItems();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            hideAllItems();
        }
    }
}
