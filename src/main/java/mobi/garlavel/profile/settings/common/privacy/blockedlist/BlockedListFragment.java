/*
 * Shows the blocked users screen by attaching four controllers when the view is created and
 * detaching them in reverse order when it is destroyed. Each controller takes the view model
 * through getViewModel, so all of them work on the same instance. That instance lives in the
 * fragment's store and outlives the view.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;

/**
 * The users the signed-in user blocked (privacy settings): the list, its pages, its states, and
 * the changes other screens make.
 */
public class BlockedListFragment extends ToolbarFragment implements ViewModelContainer<BlockedListViewModel> {

    @Inject
    BlockedListViewController mBlockedListViewController;
    @Inject
    BlockedListPaginationController mBlockedListPaginationController;
    @Inject
    BlockedListStatusViewController mBlockedListStatusViewController;
    @Inject
    BlockedListOuterChangesController mBlockedListOuterChangesController;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blocked_users_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBlockedListViewController.attach(this);
        mBlockedListPaginationController.attach(this);
        mBlockedListStatusViewController.attach(this);
        mBlockedListOuterChangesController.attach(this);
    }

    @Override
    public void onDestroyView() {
        mBlockedListOuterChangesController.detach();
        mBlockedListStatusViewController.detach();
        mBlockedListPaginationController.detach();
        mBlockedListViewController.detach();
        super.onDestroyView();
    }

    @Override
    public BlockedListViewModel getViewModel() {
        // A new provider is made on each call, but it returns the instance already stored for this
        // fragment and class, creating it only on the first call.
        return new ViewModelProvider(this, mViewModelFactory).get(BlockedListViewModel.class);
    }
}
