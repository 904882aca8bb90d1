/*
 * Lets a GridLayoutManager size the rows of a RetroAdapter, whose positions include loader rows
 * that the list's own lookup knows nothing about.
 */
package co.milavia.bricks.paginator.retro.recycler;

import androidx.recyclerview.widget.GridLayoutManager;

import co.milavia.bricks.paginator.recycler.LoadingListItemSpanLookup;

/** Gives loader rows their span size and asks the list's own lookup for the other rows. */
class RetroWrapperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup;
    private final LoadingListItemSpanLookup loadingListItemSpanLookup;
    private final RetroAdapter adapter;

    RetroWrapperSpanSizeLookup(GridLayoutManager.SpanSizeLookup wrappedSpanSizeLookup,
                               LoadingListItemSpanLookup loadingListItemSpanLookup, RetroAdapter adapter) {
        this.wrappedSpanSizeLookup = wrappedSpanSizeLookup;
        this.loadingListItemSpanLookup = loadingListItemSpanLookup;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // Loader rows take the loader lookup's span size; for example, a
        // DefaultLoadingListItemSpanLookup on a 3-span grid gives 3.
        if (adapter.isLoadingRow(position)) {
            return loadingListItemSpanLookup.getSpanSize();
        }
        // Data positions are translated to wrapped positions first, so the original lookup sees
        // the item indices of its own adapter.
        return wrappedSpanSizeLookup.getSpanSize(adapter.getItemPositionFromAdapter(position));
    }

    /**
     * Returns the lookup given to the constructor, so the list's own lookup can be reached again.
     */
    GridLayoutManager.SpanSizeLookup getWrappedSpanSizeLookup() {
        return wrappedSpanSizeLookup;
    }
}
