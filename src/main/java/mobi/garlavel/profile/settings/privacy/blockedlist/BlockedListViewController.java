/*
 * Shows the blocked users as a list. The constructor builds one BlockedListAdapter, with a click
 * listener made from this controller, and that adapter outlives each bind. bind attaches the
 * adapter to the host's RecyclerView and observes the presenter's blocked-users resource, pushing
 * only successful feeds into the adapter. unbind removes that observer and drops the holder and
 * presenter, keeping the adapter for a later bind.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import kit.core.extras.view.holder.base.BaseViewHolder;
import kit.core.ui.theme.ThemeColors;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.views.Releaser;

public class BlockedListViewController extends BaseViewController<BlockedListPresenter> {
    /**
     * Field initialisers run before the constructor body, so this listener is created before
     * navigator is assigned.
     */
    private final UserClickListener adapterListener = new BlockedListUserClickListener(this);
    final ChannelNavigator navigator;
    private final BlockedListAdapter adapter;
    private ViewHolder viewHolder;

    private BlockedListPresenter presenter;
    private Observer<Resource<BlockedUsersFeed>> feedObserver;

    public BlockedListViewController(@NonNull Fragment fragment,
                                     @NonNull ChannelNavigator navigator,
                                     @NonNull ThemeColors theme) {
        this.navigator = navigator;
        adapter = new BlockedListAdapter(fragment,adapterListener, theme);
    }

    @Override
    public void bind(@NonNull ControllerHost<BlockedListPresenter> host) {
        viewHolder = new ViewHolder(host.getView());
        presenter = host.getPresenter();
        viewHolder.mRecyclerView.setAdapter(adapter);
        feedObserver = resource -> {
            // Other resource states are ignored, so the list keeps the last successful feed while
            // a reload is running or has failed.
            if(Resource.isSuccess(resource)) {
                adapter.updateFeed((BlockedUsersFeed) resource.data);
            }
        };
        presenter.getBlockedUsers().observe(host, feedObserver);
    }

    @Override
    public void unbind() {
        // Skipped when unbind comes before bind; the observer reference is needed to remove it, so
        // it is cleared only afterwards.
        if (presenter != null && feedObserver != null) {
            presenter.getBlockedUsers().removeObserver(feedObserver);
        }
        feedObserver = null;
        Releaser.release(viewHolder);
        viewHolder = null;
        presenter = null;
    }

    public interface UserClickListener {
        void onUserClick(@NonNull User user);
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.blocked_users_list)
        RecyclerView mRecyclerView;

        public ViewHolder(View v) {
            super(v);
            // Needs mRecyclerView already filled by super(v); the vertical LinearLayoutManager is
            // set once per holder, before bind sets the adapter.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext()));
        }
    }
}
