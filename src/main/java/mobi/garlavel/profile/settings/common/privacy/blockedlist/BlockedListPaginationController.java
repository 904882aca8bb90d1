/*
 * Triggers loading of the next page of blocked users as the list nears its end. attach takes the
 * view model and the list from the container and registers one scroll listener. On every scroll
 * step, that listener compares the last visible position with the item count and asks the view
 * model for more. detach unregisters the listener and drops both references, after which the
 * listener would do nothing even if called.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

/**
 * Loads the next page of the list when the last users come into sight.
 */
public class BlockedListPaginationController extends SimpleViewController<BlockedListViewModel> {

    /**
     * Rows from the end at which loading starts. With 40 items, seeing position 35 or later (40 −
     * 5) calls loadNext.
     */
    private static final int PRELOAD = 5;

    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private BlockedListViewModel viewModel;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            LinearLayoutManager layout = (LinearLayoutManager) view.getLayoutManager();
            // onScrolled fires many times per gesture, so loadNext is called repeatedly. The view
            // model's loading and last-page checks keep this to one request at a time.
            if (viewModel != null && layout != null
                    && layout.findLastVisibleItemPosition() >= layout.getItemCount() - PRELOAD) {
                viewModel.loadNext();
            }
        }
    };

    @Inject
    public BlockedListPaginationController() {
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> container) {
        viewModel = container.getViewModel();
        recyclerView = container.getView().findViewById(R.id.blocked_users_list);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detach() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = null;
        viewModel = null;
    }
}
