/*
 * Reads the span count only once, in the constructor, so a later change to the layout manager's
 * span count does not reach loader rows.
 */
package co.milavia.bricks.paginator.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** A loader row takes the whole width: all the spans of a grid, else one. */
public class DefaultLoadingListItemSpanLookup implements LoadingListItemSpanLookup {

    private final int spanSize;

    public DefaultLoadingListItemSpanLookup(RecyclerView.LayoutManager layoutManager) {
        // A 3-span grid gives loader rows 3 spans. A linear layout manager, or a null one, matches
        // neither check and gets 1.
        if (layoutManager instanceof GridLayoutManager) {
            spanSize = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanSize = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanSize = 1;
        }
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }
}
