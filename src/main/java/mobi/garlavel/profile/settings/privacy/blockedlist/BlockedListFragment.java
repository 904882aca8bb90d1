/*
 * Shows the blocked users layout, with the work split across four controllers. On view creation
 * the view, pagination and status controllers attach in that order, and on view destruction all
 * four detach before super. Added-state changes are forwarded to the refresh controller, and the
 * view model comes from the fragment's own scope.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ControllerHost;

public class BlockedListFragment extends ToolbarFragment implements ControllerHost<BlockedListViewModel>
{
    BlockedListViewController viewController;
    BlockedListPaginationController paginationController;
    BlockedListStatusViewController statusViewController;
    RefreshController refreshController;
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onAddedStateChanged(boolean isAdded)
    {
        super.onAddedStateChanged(isAdded);
        refreshController.onAddedStateChanged(isAdded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.blocked_users_layout, container, false);
    }

    @Override
    public void onDestroyView()
    {
        // Detach runs in the reverse of the attach order in onViewCreated, with the refresh
        // controller last.
        statusViewController.detach();
        paginationController.detach();
        viewController.detach();
        refreshController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        viewController.attach(this);
        paginationController.attach(this);
        statusViewController.attach(this);
    }

    @Override
    public BlockedListViewModel getViewModel()
    {
        // Scoped to this fragment rather than the activity, so the list state lasts as long as the
        // fragment.
        return ViewModelProviders.of(this, viewModelFactory).get(BlockedListViewModel.class);
    }
}
