/*
 * Watches a RecyclerView and asks a Pagination's callback to load more items when the visible
 * range nears the end or the start of the list, and does the same for a second, internal
 * Pagination. The Builder checks that an adapter and layout manager are set, fills in defaults and
 * calls the constructor. The constructor registers a scroll listener and a pagination change
 * listener, and can wrap the existing adapter in a RetroAdapter and a grid's span lookup in a
 * RetroWrapperSpanSizeLookup. Scroll events and pagination changes both run loadMoreIfNeeded, and
 * unbind puts back the wrapped adapter and span lookup.
 */
package co.milavia.bricks.paginator.retro.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.milavia.bricks.layoutmanager.SpannedGridLayoutManager;
import co.milavia.bricks.paginator.recycler.DefaultLoadingListItemSpanLookup;
import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;
import co.milavia.bricks.paginator.recycler.LoadingListItemSpanLookup;
import co.milavia.bricks.paginator.retro.RetroPaginate;
import co.milavia.bricks.paginator.retro.pagination.DumpPaginationBuilder;
import co.milavia.bricks.paginator.retro.pagination.Pagination;

public final class RetroRecyclerPaginate extends RetroPaginate {

    private final RecyclerView recyclerView;
    private final int loadingTriggerThreshold;
    private final InternalPaginationListener paginationChangeListener;

    /**
     * Runs the load check only when the list actually moved along an axis its layout manager
     * scrolls, so callbacks with zero deltas are ignored; horizontal is tested first, so a manager
     * scrolling both ways triggers at most once per event.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            if (layoutManager.canScrollHorizontally() && dx != 0) {
                loadMoreIfNeeded();
            } else if (layoutManager.canScrollVertically() && dy != 0) {
                loadMoreIfNeeded();
            }
        }
    };

    /**
     * Set only when the loading list item is enabled; otherwise this and spanSizeLookup stay null.
     */
    private RetroAdapter adapter;
    private RetroWrapperSpanSizeLookup spanSizeLookup;

    RetroRecyclerPaginate(RecyclerView recyclerView, Pagination pagination, Pagination internalPagination,
            int loadingTriggerThreshold, boolean addLoadingListItem,
            LoadingListItemCreator loadingListItemCreator,
            LoadingListItemSpanLookup loadingListItemSpanLookup) {
        super(pagination, internalPagination);
        this.recyclerView = recyclerView;
        this.loadingTriggerThreshold = loadingTriggerThreshold;
        // The scroll listener covers user scrolling, and the pagination listener re-runs the check
        // when pagination state changes without any scroll.
        recyclerView.addOnScrollListener(scrollListener);
        paginationChangeListener = new InternalPaginationListener();
        pagination.setPaginationChangeListener(paginationChangeListener);
        if (addLoadingListItem) {
            // The user's adapter is kept inside the RetroAdapter so unbind can hand it back to the
            // RecyclerView.
            RecyclerView.Adapter wrappedAdapter = recyclerView.getAdapter();
            adapter = new RetroAdapter(wrappedAdapter, pagination, internalPagination, loadingListItemCreator);
            recyclerView.setAdapter(adapter);
            // Only a GridLayoutManager gets the span wrapper, which keeps the original lookup so
            // unbind can restore it.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanSizeLookup = new RetroWrapperSpanSizeLookup(
                        ((GridLayoutManager) recyclerView.getLayoutManager())
                                .getSpanSizeLookup(), loadingListItemSpanLookup, adapter);
                ((GridLayoutManager) recyclerView.getLayoutManager())
                        .setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    /**
     * Works out the first and last visible positions for the current layout manager, then decides
     * separately whether to request more items at the end, at the start, and for the internal
     * pagination.
     */
    void loadMoreIfNeeded() {
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // An empty list requests nothing, not even a load from the start.
        if (totalItemCount == 0) {
            return;
        }

        int totalLastVisibleItems;
        int totalFirstVisibleItems;
        // GridLayoutManager extends LinearLayoutManager, so grids are handled by this branch.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            totalLastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findLastVisibleItemPosition();
            totalFirstVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // With no attached children both positions fall back to 0.
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                // Only the first span is taken into account
                totalLastVisibleItems = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPositions(null)[0];
                totalFirstVisibleItems = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPositions(null)[0];
            } else {
                totalLastVisibleItems = 0;
                totalFirstVisibleItems = 0;
            }
        } else if (recyclerView.getLayoutManager() instanceof SpannedGridLayoutManager) {
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                totalFirstVisibleItems = ((SpannedGridLayoutManager) recyclerView.getLayoutManager())
                        .getFirstVisiblePosition();
                totalLastVisibleItems = ((SpannedGridLayoutManager) recyclerView.getLayoutManager())
                        .getLastVisiblePosition();
            } else {
                totalLastVisibleItems = 0;
                totalFirstVisibleItems = 0;
            }
        } else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        boolean shouldLoadMore;
        // With a loader row, loading starts once that row is within the threshold of the last
        // visible item; -1 means there is no row and nothing loads. Example: row at 40, last
        // visible 36, threshold 5 gives 40 <= 41, so load. Without a loader: 50 items, threshold
        // 5, last visible 46 > 45 loads, while 45 does not.
        if (pagination.isHasLoader()) {
            int endLoadingRowPosition = adapter.getEndLoadingRowPosition();
            if (endLoadingRowPosition == -1) {
                shouldLoadMore = false;
            } else {
                shouldLoadMore = (endLoadingRowPosition <= totalLastVisibleItems + loadingTriggerThreshold);
            }
        } else {
            shouldLoadMore = totalLastVisibleItems > (totalItemCount - loadingTriggerThreshold);
        }

        // Skipped while a load is already running, so a burst of scroll events sends only one
        // onLoadMore.
        if (shouldLoadMore && !pagination.getStatusProvider().isLoading() && pagination.isLoadMore()) {
            pagination.getCallback().onLoadMore();
        }

        // Loads from the start when the first visible position is below the threshold, for example
        // 3 < 5.
        if (pagination.isLoadMoreFromStart() && totalFirstVisibleItems < loadingTriggerThreshold
                && !pagination.getStatusProvider().isLoadingFromStart() && pagination.isLoadMoreFromStart()) {
            pagination.getCallback().onLoadMoreFromStart();
        }

        // If the internal end row is absent or lies more than the threshold past the last visible
        // item, only the internal start row is considered; otherwise the internal pagination loads
        // more at the end. Example for the start: row 10, first visible 12, threshold 5 gives 10
        // >= 7, so it loads from the start.
        if (internalPagination != null && adapter != null) {
            int endInternalLoadingRowPosition = adapter.getEndInternalLoadingRowPosition();
            if (endInternalLoadingRowPosition == -1
                    || endInternalLoadingRowPosition >
                    totalLastVisibleItems + loadingTriggerThreshold) {
                int startInternalLoadingRowPosition = adapter.getStartInternalLoadingRowPosition();
                if (startInternalLoadingRowPosition != -1 && startInternalLoadingRowPosition >=
                        totalFirstVisibleItems - loadingTriggerThreshold
                        && !internalPagination.getStatusProvider().isLoadingFromStart()
                        && internalPagination.isLoadMoreFromStart()) {
                    internalPagination.getCallback().onLoadMoreFromStart();
                }
            } else if (!internalPagination.getStatusProvider().isLoading() && internalPagination.isLoadMore()) {
                internalPagination.getCallback().onLoadMore();
            }
        }
    }

    /**
     * Converts a position through the RetroAdapter, which knows where the loading rows sit between
     * the wrapped adapter's items.
     */
    public int mapPositions(int position) {
        return adapter.getItemPositionInAdapter(position);
    }

    public int mapPositionsReverse(int position) {
        return adapter.getItemPositionFromAdapter(position);
    }

    /**
     * Observers are attached to the wrapping adapter, so the positions they receive include the
     * loading rows.
     */
    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        adapter.registerAdapterDataObserver(observer);
    }

    /**
     * Removes the scroll listener, then restores the wrapped adapter only if the RecyclerView
     * still holds a RetroAdapter, and restores the original span lookup if one was wrapped.
     */
    @Override
    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);

        if (recyclerView.getAdapter() instanceof RetroAdapter) {
            RecyclerView.Adapter wrappedAdapter = ((RetroAdapter) recyclerView.getAdapter())
                    .getWrappedAdapter();
            recyclerView.setAdapter(wrappedAdapter);
        }

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            if (spanSizeLookup != null) {
                GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup
                        = spanSizeLookup.getWrappedSpanSizeLookup();
                ((GridLayoutManager) recyclerView.getLayoutManager())
                        .setSpanSizeLookup(wrappedSpanSizeLookup);
            }
        }
    }

    public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
        adapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * Routes pagination change notifications into the same check that scrolling uses.
     */
    private class InternalPaginationListener implements Pagination.PaginationChangeListener {

        @Override
        public void onPaginationChanged() {
            loadMoreIfNeeded();
        }
    }

    /**
     * Collects options for a RetroRecyclerPaginate; the RecyclerView must already have an adapter
     * and layout manager when build is called.
     */
    public static class Builder {

        private final RecyclerView recyclerView;
        private final Pagination pagination;

        /**
         * Number of items from either edge at which loading is requested.
         */
        private int loadingTriggerThreshold = 5;
        private boolean loadingListItemEnabled = true;
        private LoadingListItemCreator loadingListItemCreator;
        private LoadingListItemSpanLookup loadingListItemSpanLookup;

        private Pagination internalPagination;

        public Builder(RecyclerView recyclerView, Pagination pagination) {
            this.recyclerView = recyclerView;
            this.pagination = pagination;
        }

        public Builder addLoadingListItem(boolean addLoadingListItem) {
            this.loadingListItemEnabled = addLoadingListItem;
            return this;
        }

        /**
         * Fails fast without an adapter or layout manager, because the constructor wraps the
         * adapter and reads the layout manager. It substitutes defaults for any unset creator,
         * span lookup or internal pagination.
         */
        public RetroRecyclerPaginate build() {
            if (recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }
            if (loadingListItemCreator == null) {
                loadingListItemCreator = LoadingListItemCreator.DEFAULT;
            }
            if (loadingListItemSpanLookup == null) {
                // The default span lookup is built from the RecyclerView's current layout manager.
                loadingListItemSpanLookup = new DefaultLoadingListItemSpanLookup(
                        recyclerView.getLayoutManager());
            }
            if (internalPagination == null) {
                // A default internal pagination is supplied when none is set, so loadMoreIfNeeded
                // always has one to consult.
                internalPagination = new DumpPaginationBuilder().build();
            }
            return new RetroRecyclerPaginate(recyclerView, pagination, internalPagination,
                    loadingTriggerThreshold, loadingListItemEnabled, loadingListItemCreator,
                    loadingListItemSpanLookup);
        }

        public Builder setInternalPagination(Pagination pagination) {
            this.internalPagination = pagination;
            return this;
        }

        public Builder setLoadingListItemCreator(LoadingListItemCreator creator) {
            this.loadingListItemCreator = creator;
            return this;
        }

        public Builder setLoadingListItemSpanSizeLookup(
                LoadingListItemSpanLookup spanSizeLookup) {
            this.loadingListItemSpanLookup = spanSizeLookup;
            return this;
        }

        /**
         * Larger values start loading earlier; the value also sets the distance from the start
         * used for loading from the start.
         */
        public Builder setLoadingTriggerThreshold(int loadingTriggerThreshold) {
            this.loadingTriggerThreshold = loadingTriggerThreshold;
            return this;
        }
    }
}
