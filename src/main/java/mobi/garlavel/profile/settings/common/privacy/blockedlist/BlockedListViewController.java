/*
 * Binds the blocked users' list. On attach it gives the list a vertical layout and an adapter,
 * then feeds the adapter each feed the view model posts, observed for the fragment's view
 * lifecycle. A tapped user opens a confirmation dialog whose positive button asks the view model
 * to unblock them. The shortened feed the view model then posts reaches the adapter through the
 * same observer. detach takes the adapter off the list and drops the references.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.User;

/**
 * Shows the blocked users in the list; a tap on one asks whether to unblock them.
 */
public class BlockedListViewController extends SimpleViewController<BlockedListViewModel> {

    public interface OnItemClickListener {
        void onItemClicked(User user);
    }

    private final Fragment fragment;
    @Nullable
    private RecyclerView recyclerView;
    @Nullable
    private BlockedListViewModel viewModel;

    @Inject
    public BlockedListViewController(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> container) {
        viewModel = container.getViewModel();
        // A new adapter is made on each attach. Taps on its rows come back through askToUnblock.
        BlockedListAdapter adapter = new BlockedListAdapter(fragment, this::askToUnblock);
        recyclerView = container.getView().findViewById(R.id.blocked_users_list);
        // BlockedListPaginationController casts this layout manager to LinearLayoutManager, so it
        // has to stay one.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        recyclerView.setAdapter(adapter);
        // Tied to the view lifecycle owner, the observation ends when the fragment's view is
        // destroyed rather than when the fragment is.
        viewModel.getUsers().observe(fragment.getViewLifecycleOwner(), resource -> {
            // The view model attaches its current feed to every state it posts, loading and error
            // included. So the list keeps its rows while a page loads or after a request fails.
            if (Resource.isDataNotNull(resource)) {
                adapter.setList(resource.data.copy());
            }
        });
    }

    private void askToUnblock(User user) {
        // The model is captured when the dialog opens. A confirmation given after detach still
        // reaches it, and the null check covers a dialog opened while no model is held.
        BlockedListViewModel model = viewModel;
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.profile_settings_privacy_unblock_user_question, user.nick))
                .setPositiveButton(R.string.profile_settings_privacy_unblock_user, (dialog, which) -> {
                    if (model != null) {
                        model.unblock(user);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void detach() {
        if (recyclerView != null) {
            // Unsetting the adapter means the list no longer holds the adapter built with the
            // fragment and askToUnblock.
            recyclerView.setAdapter(null);
        }
        recyclerView = null;
        viewModel = null;
    }

    /** For the scroll listener of the pagination controller. */
    @Nullable
    View getListView() {
        return recyclerView;
    }
}
