/*
 * Pages the blocked users list. A PagingAdapter created in the constructor gets providers for item
 * count and loading state and a listener that asks the view model for the next page. attach hooks
 * the paginator to the list, observes the view model's blocked users and loads the first page;
 * detach removes that observer and drops the view references. The providers report zero items and
 * no loading while detached, and previous pages are never loaded.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.lib.core.Assertions;

import common.lib.core.pagination.recycler.listeners.PaginationContract;

import platform.base.paging.PagingAdapter;
import platform.base.ui.view.controller.holder.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.util.views.Releaser;

public class BlockedListPaginationController extends BaseViewController<BlockedListViewModel> {
    protected static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.blocked_users_list)
        RecyclerView mRecyclerView;

        public ViewHolder(View root) {
            super(root);
        }
    }

    BlockedListViewModel viewModel;
    final PagingAdapter paginator;
    private ViewHolder viewHolder;
    private ItemsObserver itemsObserver;

    public BlockedListPaginationController() {
        // Built once per controller and attached to each new RecyclerView in attach.
        paginator = new PagingAdapter(new ItemCountProvider(), new LoadingStateProvider(), new LoadMoreListener());
    }

    /**
     * Returns false before attach or after detach, passing that result to Assertions.assertTrue.
     */
    private boolean isAttached() {
        boolean isAttached = viewModel != null && viewHolder != null;
        Assertions.assertTrue("Controller is not attached", isAttached);
        return isAttached;
    }

    @Override
    public void attach(ControllerHost<BlockedListViewModel> host) {
        viewHolder = new ViewHolder(host.getView());
        viewModel = host.getViewModel();

        paginator.attachTo(viewHolder.mRecyclerView);
        itemsObserver = new ItemsObserver(this);
        // The observer is kept so detach can remove exactly this one before the host is destroyed.
        viewModel.getBlockedUsers().observe(host, itemsObserver);

        // Requests the first page once the observer is in place to receive it.
        viewModel.loadNext();
    }

    @Override
    public void detach() {
        // Before any attach both fields are null and only the clearing runs, so a repeated detach
        // just clears again.
        if (viewModel != null && itemsObserver != null) {
            viewModel.getBlockedUsers().removeObserver(itemsObserver);
        }
        itemsObserver = null;
        Releaser.release(viewHolder);
        viewHolder = null;
        viewModel = null;
    }

    private class ItemCountProvider implements PaginationContract.ItemCountProvider {
        @Override
        public int getItemCount() {
            if (!isAttached()) return 0;
            // The count comes from whatever adapter the list holds, which must be set by the time
            // the paginator asks.
            return viewHolder.mRecyclerView.getAdapter().getItemCount();
        }

        @Override
        public int getHeaderCount() {
            // Called only for its assertion; there are no header rows, so the result is 0.
            isAttached();
            return 0;
        }
    }

    private class LoadingStateProvider implements PaginationContract.LoadingStateProvider {
        @Override
        public boolean isLoading() {
            if (!isAttached()) return false;

            return viewModel.isLoading();
        }

        @Override
        public boolean isLoadingPrevious() {
            return false;
        }

    }

    private class LoadMoreListener implements PaginationContract.LoadMoreListener {

        @Override
        public void onLoadNext() {
            // Expects the controller to be attached, since viewModel is null before attach and
            // after detach.
            viewModel.loadNext();
        }

        @Override
        public void onLoadPrevious() {

        }
    }
}
