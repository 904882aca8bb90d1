/*
 * Drives the channel operators settings screen in the same shape as the members screen but with
 * different data and actions: the list shows ChannelUtils.getOperators of the observed channel,
 * long presses open operator actions, and the add row opens the add-operators screen. Listener
 * callbacks read state, so bindView must run before them and unbindView sets it back to null.
 */
package mobi.garlavel.messenger.ui.settings.users.operators;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import core.ui.actions.UserActionDialogs;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.settings.users.UsersAdapter;
import mobi.garlavel.messenger.ui.settings.users.UsersViewModel;
import mobi.garlavel.util.release.Releaser;

public class OperatorsListViewController extends BaseViewController<UsersViewModel> {

    private final Fragment fragment;
    private final ChannelNavigator router;
    private final UserActionDialogs moderator;
    private final ToolbarController toolbar;

    /**
     * Valid only between bindView and unbindView.
     */
    private ViewHolder holder;
    private UsersViewModel state;

    private UsersAdapter adapter;

    public OperatorsListViewController(
            Fragment fragment,
            ChannelNavigator router,
            UserActionDialogs moderator,
            ToolbarController toolbar) {
        this.fragment = fragment;
        this.router = router;
        this.moderator = moderator;
        this.toolbar = toolbar;
    }

    @Override
    public void bindView(ControllerHost<UsersViewModel> host) {
        holder = new ViewHolder(host.getView());
        state = host.getViewModel();

        toolbar.setTitle(fragment.getString(R.string.messenger_open_chat_settings_operators), true);

        adapter = new UsersAdapter(fragment, fragment.getString(R.string.messenger_open_chat_operators_add));
        adapter.setListener(new OperatorsListener());
        holder.mMembersList.setAdapter(adapter);

        // Each channel update with data refreshes both the add row and the operator rows; other
        // updates leave the list as it was.
        state.getChannel().observe(host, resource -> {
            if (Resource.hasData(resource)) {
                ChannelModel channel = resource.data;
                adapter.setAddEnabled(!ChannelUtils.isReadOnly(channel));
                // Here the third setUsers argument is ChannelUtils.isAdmin, while the members
                // screen passes isOperator; the long-press check below also uses isAdmin.
                adapter.setUsers(channel, ChannelUtils.getOperators(channel), ChannelUtils.isAdmin(channel));
            }
        });
    }

    @Override
    public void unbindView() {
        // The holder is released and dropped and state cleared; the adapter field keeps its value
        // until the next bindView replaces it.
        Releaser.release(holder);
        holder = null;
        state = null;
    }

    private class OperatorsListener
            implements UsersAdapter.MemberActionListener {

        @Override
        public void onMemberClick(MemberModel member) {
            router.openProfile(member.getId());
        }

        @Override
        public void onMemberLongClick(MemberModel member) {
            // Operator actions need the channel url plus the tapped user's id and nick; nothing is
            // shown when no channel has loaded or ChannelUtils.isAdmin is false.
            ChannelModel channel = Resource.getData(state.getChannel());
            if (channel != null && ChannelUtils.isAdmin(channel)) {
                moderator.showOperatorActions(channel.realmGet$mUrl(), member.getId(), member.getUser().getNick());
            }
        }

        @Override
        public void onAddClick() {
            // A null channel means no url is known yet, so the tap does nothing.
            ChannelModel channel = Resource.getData(state.getChannel());
            if (channel != null) {
                router.openAddOperators(channel.realmGet$mUrl());
            }
        }
    }


    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.list)
        RecyclerView mMembersList;

        public ViewHolder(View view) {
            super(view);

            // One vertical column via a default LinearLayoutManager.
            mMembersList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
