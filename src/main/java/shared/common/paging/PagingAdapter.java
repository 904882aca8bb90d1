/*
 * Drives paging for a RecyclerView. attach wraps the recycler's adapter in a ConcatAdapter
 * together with this one, whose only row is a loading row, and registers a scroll listener. Each
 * scroll runs checkPages, which reads the visible range from the layout manager and asks the item
 * listener for page 1 (next) or -1 (previous). Callers report state back through setNextState,
 * setPrevState and onEndOfFeed. Each change to whether the loading row shows is reported as an
 * insert or a removal, so the concatenated list stays consistent.
 */
package shared.common.paging;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.function.IntSupplier;

import common.core.base.recycler.adapter.ViewHolderFactory;
import common.core.base.recycler.paging.contract.PaginationContract;

/**
 * Pages a list: when the list is scrolled within the threshold of its end (or start), it asks for
 * the next (or previous) page, unless one is loading or there is none; while a next page is
 * awaited, a loading row follows the list's own rows.
 */
public class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final PaginationContract.ItemListener itemListener;
    private final PaginationContract.StateListener stateListener;
    private final PaginationContract.ErrorListener errorListener;
    private ViewHolderFactory loadingViewFactory;
    private IntSupplier spanCount;
    /**
     * Counted in rows, not items; checkPages multiplies it by the span count when a span supplier
     * is set.
     */
    private int threshold = 1;
    private boolean hasNext;
    private boolean hasPrev;
    /**
     * The paged list's item count as the caller last reported it; checkPages measures the distance
     * to the end against this, not against the recycler's own count.
     */
    private int itemCount;
    /**
     * Set by onEndOfFeed and cleared only when setNextState reports a next page; while set,
     * neither the loading row nor a next-page request happens.
     */
    private boolean endOfFeed;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            checkPages();
        }
    };

    public PagingAdapter(PaginationContract.ItemListener itemListener,
                         PaginationContract.StateListener stateListener,
                         PaginationContract.ErrorListener errorListener) {
        this.itemListener = itemListener;
        this.stateListener = stateListener;
        this.errorListener = errorListener;
    }

    public void setLoadingViewFactory(ViewHolderFactory factory, IntSupplier spanCount) {
        this.loadingViewFactory = factory;
        this.spanCount = spanCount;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** Puts the loading row after the recycler's adapter and follows its scrolling. */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && loadingViewFactory != null) {
            recyclerView.setAdapter(new ConcatAdapter(adapter, this));
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setNextState(boolean hasNext, int itemCount) {
        // The before-state is read first so updateLoadingRow can tell whether the row appeared or
        // vanished.
        boolean wasShown = isLoadingRowShown();
        this.hasNext = hasNext;
        this.itemCount = itemCount;
        if (hasNext) {
            endOfFeed = false;
        }
        updateLoadingRow(wasShown);
    }

    public void setPrevState(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public void onEndOfFeed() {
        boolean wasShown = isLoadingRowShown();
        endOfFeed = true;
        hasNext = false;
        updateLoadingRow(wasShown);
    }

    /** Asks again for the page whose request failed. */
    public void retry(int dir) {
        errorListener.onRetry(dir);
    }

    private boolean isLoadingRowShown() {
        return loadingViewFactory != null && hasNext && !endOfFeed;
    }

    private void updateLoadingRow(boolean wasShown) {
        boolean shown = isLoadingRowShown();
        if (shown && !wasShown) {
            // Position 0 is local to this adapter; in the ConcatAdapter the row sits after every
            // row of the wrapped adapter.
            notifyItemInserted(0);
        } else if (!shown && wasShown) {
            notifyItemRemoved(0);
        }
    }

    private void checkPages() {
        // Nothing is asked while a page is loading, so the many scroll events of one load don't
        // stack requests.
        if (recyclerView == null || stateListener.isLoading()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int first;
        int last;
        if (layoutManager instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firsts = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int[] lasts = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // In a staggered grid each span reports its own positions; the smallest first and the
            // largest last cover the whole visible range.
            first = Integer.MAX_VALUE;
            last = RecyclerView.NO_POSITION;
            for (int position : firsts) {
                first = Math.min(first, position);
            }
            for (int position : lasts) {
                last = Math.max(last, position);
            }
        } else {
            return;
        }
        // NO_POSITION here means nothing is laid out, for example an empty list, so no page is
        // asked for.
        if (last == RecyclerView.NO_POSITION) {
            return;
        }
        // The threshold counts rows: in a grid, a row holds one item per span.
        int items = threshold * (spanCount == null ? 1 : spanCount.getAsInt());
        // Example: threshold 2 with three spans gives items 6, so with itemCount 40 the next page
        // is asked once position 34 or later is visible. The previous page is checked only when no
        // next-page request is made.
        if (hasNext && !endOfFeed && last >= itemCount - items) {
            itemListener.onLoadPage(1);
        } else if (hasPrev && first <= items) {
            itemListener.onLoadPage(-1);
        }
    }

    @Override
    public int getItemCount() {
        return isLoadingRowShown() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder comes from the loading factory, since this adapter has only the one row.
        return loadingViewFactory.createViewHolder(parent, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        loadingViewFactory.bindViewHolder(holder, 1);
    }
}
