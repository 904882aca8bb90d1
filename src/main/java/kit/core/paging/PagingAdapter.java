/*
 * Watches a RecyclerView's scrolling and asks the load listener for more items near either end.
 * attach registers the scroll listener and release removes it. Every scroll runs check. check asks
 * the state provider whether a load is running and whether more can come, and asks the count
 * provider for the item count and an offset. It then uses the hasPrevious and hasNext flags set by
 * the owner to pick a direction.
 */
package kit.core.paging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.ui.recycler.paging.PaginationContract;

/**
 * Pages a list both ways as it scrolls: reaching its last items asks for the older page, reaching
 * its first for the newer one, while the owner says more can come and nothing is loading.
 */
public class PagingAdapter {

    private final PaginationContract.CountProvider countProvider;
    private final PaginationContract.StateProvider stateProvider;
    private final PaginationContract.LoadListener loadListener;
    private RecyclerView recyclerView;
    private boolean hasPrevious;
    private boolean hasNext;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            check();
        }
    };

    public PagingAdapter(PaginationContract.CountProvider countProvider,
                         PaginationContract.StateProvider stateProvider,
                         PaginationContract.LoadListener loadListener) {
        this.countProvider = countProvider;
        this.stateProvider = stateProvider;
        this.loadListener = loadListener;
    }

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void release() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    public void setHasPrevious(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Needs an attached view with a LinearLayoutManager, no load under way and more to load;
     * otherwise scrolling does nothing.
     */
    private void check() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || stateProvider.isLoading() || !stateProvider.hasMore()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int count = countProvider.getItemCount();
        int offset = countProvider.getPaginationOffset();
        // With 50 items and offset 5, a last visible position of 44 or more asks for older items,
        // and a first visible position of 5 or less asks for newer ones. The older branch is tried
        // first, so when both ends are in view only loadOlder is called.
        if (hasPrevious && layoutManager.findLastVisibleItemPosition() >= count - 1 - offset) {
            loadListener.loadOlder();
        } else if (hasNext && layoutManager.findFirstVisibleItemPosition() <= offset) {
            loadListener.loadNewer();
        }
    }
}
