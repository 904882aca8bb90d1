package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the pager from scrolling back past the left limit the gallery's pager limiter sets (the
 * pages before it are gone); a scroll that passes it is brought back to the limit.
 */
public class BlockScrollRecycleViewController {

    @NonNull
    private final RecyclerView recyclerView;
    private int leftLimitPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (leftLimitPosition == RecyclerView.NO_POSITION || (dx >= 0 && dy >= 0)) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() < leftLimitPosition) {
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(leftLimitPosition);
            }
        }
    };

    public BlockScrollRecycleViewController(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attach() {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void destroy() {
        recyclerView.removeOnScrollListener(scrollListener);
        leftLimitPosition = RecyclerView.NO_POSITION;
    }

    public void setLeftLimitPosition(int position) {
        leftLimitPosition = position;
    }
}
