/*
 * Keeps an appeared flag on each page in step with two inputs: the positions the
 * LinearLayoutManager shows completely, and whether the lifecycle is resumed. tryChangeVisibility
 * recomputes the fully visible pages, hides those that left the list and, only while resumed,
 * shows the current ones. The lifecycle observer sets the resumed flag and hides or re-shows the
 * same list. attach must be called to receive lifecycle events, and destroy undoes it and hides
 * every tracked page.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rv.AppearingItem;

/**
 * Keeps each page's appeared flag in step with the positions the pager shows completely and with
 * the lifecycle: pages disappear on pause and appear again on resume.
 */
public class RecycleViewItemsVisibilityController {

    private final RecyclerView recyclerView;
    private final AppearingItemProvider itemProvider;
    private final Lifecycle lifecycle;
    /**
     * Pages last found fully visible; the list is kept across a pause so onResume can show them
     * again.
     */
    private final List<AppearingItem> visibleItems = new ArrayList<>();
    private final LifecycleObserver lifecycleObserver = new LifecycleObserver();
    private boolean resumed;

    public RecycleViewItemsVisibilityController(@NonNull RecyclerView recyclerView,
                                                @NonNull AppearingItemProvider itemProvider,
                                                @NonNull Lifecycle lifecycle) {
        this.recyclerView = recyclerView;
        this.itemProvider = itemProvider;
        this.lifecycle = lifecycle;
    }

    public void attach() {
        // A Lifecycle replays the events up to its current state to a new observer, so attaching
        // while resumed calls onResume at once.
        lifecycle.addObserver(lifecycleObserver);
    }

    public void destroy() {
        lifecycle.removeObserver(lifecycleObserver);
        // Every tracked page gets a disappear call before the list is emptied, so none is left
        // marked appeared after destroy.
        setVisible(visibleItems, false);
        visibleItems.clear();
    }

    public void tryChangeVisibility() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager can report completely visible positions; with any other
        // layout manager the call changes nothing.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int last = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        List<AppearingItem> newVisibleItems = new ArrayList<>();
        // NO_POSITION means no page is fully on screen, as in the middle of a swipe. The new list
        // then stays empty, so every page shown before is hidden.
        if (first != RecyclerView.NO_POSITION) {
            for (int position = first; position <= last; position++) {
                // Positions whose page is not bound yet give null and are skipped.
                AppearingItem item = itemProvider.getViewItemByPosition(position);
                if (item != null) {
                    newVisibleItems.add(item);
                }
            }
        }
        List<AppearingItem> gone = new ArrayList<>(visibleItems);
        // removeAll compares with equals. For example, if page A at 3 was visible and now only
        // page B at 4 is, A lands in gone and is hidden before B is shown.
        gone.removeAll(newVisibleItems);
        setVisible(gone, false);
        visibleItems.clear();
        visibleItems.addAll(newVisibleItems);
        // Before resume, or after a pause, the list still updates but nothing is made to appear
        // until onResume.
        if (resumed) {
            setVisible(visibleItems, true);
        }
    }

    private static void setVisible(List<AppearingItem> items, boolean visible) {
        for (AppearingItem item : items) {
            // Pages already in the wanted state are skipped, so repeated calls send no duplicate
            // visibility changes.
            if (item.isAppeared() != visible) {
                item.changeVisibility(visible);
            }
        }
    }

    private class LifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            resumed = true;
            tryChangeVisibility();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            resumed = false;
            // Hides the pages but keeps the list, so the next onResume can recompute and show them
            // again.
            setVisible(visibleItems, false);
        }
    }
}
