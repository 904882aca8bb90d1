/*
 * Runs the member picker over two RecyclerViews: a vertical list of candidate users and a
 * horizontal strip of the users already chosen. Both adapters share one listener that forwards
 * checks and unchecks to the host's ChannelEditPresenter and asks it whether a key is chosen, so
 * the presenter's member list is the only record of the selection. Candidates come from whatever
 * LiveData the constructor is given, which lets subclasses reuse this screen with another source
 * and title. attach wires the views and observers, and detach removes them.
 */
package mobi.garlavel.messenger.ui.newchannel.users.group;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.newchannel.users.MembersSelectorPresenter;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectedChannelsListener;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectedItemsAdapter;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SourceItemsAdapter;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;

/**
 * The picking of a new group's members: the found users to check, above them the checked ones to
 * take out again; the checked users are kept by the screen's {@link ChannelEditPresenter}.
 */
public class GroupChannelMembersController {

    private final Activity activity;
    private final ToolbarController toolbarController;
    private final LiveData<List<UserModel>> candidates;
    @StringRes
    private final int title;
    /**
     * Kept as fields so that detach removes the same observer instances that attach registered.
     */
    private final Observer<List<UserModel>> candidatesObserver = this::showCandidates;
    private final Observer<List<UserModel>> membersObserver = this::showMembers;

    private ChannelEditPresenter presenter;
    private SourceItemsAdapter<UserModel> sourceAdapter;
    private SelectedItemsAdapter<UserModel> selectedAdapter;

    public GroupChannelMembersController(Activity activity, ToolbarController toolbarController, MembersSelectorPresenter membersPresenter) {
        this(activity, toolbarController, membersPresenter.getCandidates(), R.string.messenger_title_invite_members);
    }

    /**
     * Lets a subclass supply its own candidate source and toolbar title string.
     */
    protected GroupChannelMembersController(Activity activity, ToolbarController toolbarController,
                                            LiveData<List<UserModel>> candidates, @StringRes int title) {
        this.activity = activity;
        this.toolbarController = toolbarController;
        this.candidates = candidates;
        this.title = title;
    }

    public void attach(ControllerHost<ChannelEditPresenter> host, Bundle arguments) {
        // The presenter must be set before any row is touched, because all three listener
        // callbacks read it.
        presenter = host.getViewModel();
        SelectedChannelsListener<UserModel> listener = new SelectedChannelsListener<UserModel>() {
            @Override
            public void onItemSelected(SelectableChannel<UserModel> item) {
                presenter.selectMember(item.data);
            }

            @Override
            public void onItemUnselected(SelectableChannel<UserModel> item) {
                presenter.unselectMember(item.data);
            }

            @Override
            public boolean isSelected(SelectableChannel<UserModel> item) {
                // Selection is looked up by key, the user's id, so a row still counts as checked
                // after its list is rebuilt from new item objects.
                return presenter.isMemberSelected(item.key);
            }
        };
        sourceAdapter = new SourceItemsAdapter<>(activity, listener);
        selectedAdapter = new SelectedItemsAdapter<>(activity, listener);
        RecyclerView sourceList = host.getView().findViewById(R.id.recycler_list_view);
        sourceList.setLayoutManager(new LinearLayoutManager(activity));
        sourceList.setAdapter(sourceAdapter);
        RecyclerView selectedList = host.getView().findViewById(R.id.selected_list);
        // The chosen users run sideways in a single row, in normal (not reversed) order.
        selectedList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedAdapter);
        toolbarController.setTitle(activity.getString(title), true);
        // Both observations are tied to the host's lifecycle. A value already held is delivered
        // once the host is started, which fills both lists.
        candidates.observe(host, candidatesObserver);
        presenter.getMembers().observe(host, membersObserver);
    }

    public void detach() {
        // Removed by hand as well, because the lifecycle-bound removal happens only when the host
        // is destroyed.
        candidates.removeObserver(candidatesObserver);
        if (presenter != null) {
            presenter.getMembers().removeObserver(membersObserver);
        }
        presenter = null;
        sourceAdapter = null;
        selectedAdapter = null;
    }

    private void showCandidates(List<UserModel> users) {
        // A null list, or a call after detach, leaves the candidates shown as they are.
        if (sourceAdapter != null && users != null) {
            sourceAdapter.updateItems(toItems(users));
        }
    }

    private void showMembers(List<UserModel> users) {
        if (selectedAdapter != null) {
            selectedAdapter.updateItems(toItems(users));
            // The check marks of the found users follow the selection.
            sourceAdapter.notifyDataSetChanged();
        }
    }

    private static List<SelectableChannel<UserModel>> toItems(List<UserModel> users) {
        List<SelectableChannel<UserModel>> items = new ArrayList<>();
        for (UserModel user : users) {
            // The key is the user id and the title is the nickname; the user itself is carried as
            // data for the presenter calls.
            items.add(new SelectableChannel<>(user.getId(), user.nickname, user.getAvatarUrl(), user));
        }
        return items;
    }
}
