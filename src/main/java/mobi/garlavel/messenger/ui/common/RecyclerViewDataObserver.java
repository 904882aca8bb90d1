package mobi.garlavel.messenger.ui.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a list at its start as items come in there: an item inserted at the first position is
 * scrolled to while the list was showing its first item.
 */
public class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {

    private final RecyclerView recyclerView;

    public RecyclerViewDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart != 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            firstVisible = layoutManager.findFirstVisibleItemPosition();
        }
        if (firstVisible <= 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
