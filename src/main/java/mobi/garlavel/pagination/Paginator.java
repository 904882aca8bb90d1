/*
 * A scroll listener and setHasNext both run checkNext. checkNext compares the last visible
 * position with offset plus item count minus threshold. The local hasNext flag is cleared just
 * before onLoadNext, so later scrolls do nothing until the owner calls setHasNext(true) again.
 */
package mobi.garlavel.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.views.recycler.paging.PagingHelper;

/**
 * Asks for the next page when a list is scrolled to within the threshold of its last item, while a
 * next page exists (setHasNext, and the state provider agrees). One request waits for the next
 * setHasNext before another is made.
 */
public class Paginator {

	private final PagingHelper.ItemCountProvider itemCountProvider;
	private final PagingHelper.PagingStateProvider stateProvider;
	private final PagingHelper.PagingListener listener;
	private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			checkNext();
		}
	};
	private RecyclerView recyclerView;
	/**
	 * With the default of 1, a load starts once the last loaded item itself is visible.
	 */
	private int threshold = 1;
	private boolean hasNext;

	public Paginator(PagingHelper.ItemCountProvider itemCountProvider, PagingHelper.PagingStateProvider stateProvider,
					 PagingHelper.PagingListener listener) {
		this.itemCountProvider = itemCountProvider;
		this.stateProvider = stateProvider;
		this.listener = listener;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public void attach(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		recyclerView.addOnScrollListener(scrollListener);
	}

	public void detach() {
		if (recyclerView != null) {
			recyclerView.removeOnScrollListener(scrollListener);
			recyclerView = null;
		}
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
		// Checking here loads the next page right away when a short list already shows its end,
		// without waiting for a scroll.
		checkNext();
	}

	private void checkNext() {
		if (recyclerView == null || !hasNext || !stateProvider.hasNext()) {
			return;
		}
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (!(layoutManager instanceof LinearLayoutManager)) {
			return;
		}
		int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		// Gives NO_POSITION when nothing is laid out yet, for example with an empty adapter.
		if (last == RecyclerView.NO_POSITION) {
			return;
		}
		// Example: offset 0, 20 items and threshold 1 trigger at position 19 or later; offset 40
		// moves that point to 59.
		if (last >= itemCountProvider.getOffset() + itemCountProvider.getItemCount() - threshold) {
			hasNext = false;
			listener.onLoadNext();
		}
	}
}
