/*
 * Shows the picker for members of a new open channel: it inflates the shared members layout and
 * acts as the host that a presenter and four controllers attach to. They are attached once the
 * view exists and detached before the superclass tears the view down, so each lives only as long
 * as the view. Through ControllerHost it hands them a ChannelEditPresenter.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.newchannel.users.MembersSelectorPresenter;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditController;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;

public class CreateOpenChannelMembersSelectorFragment extends ToolbarFragment implements ControllerHost<ChannelEditPresenter>, MessengerFragmentHost {

	ViewModelProvider.Factory viewModelFactory;
	CreateOpenChannelMembersController channelController;
	RecycleViewProgressViewController progressController;
	SearchViewController searchController;
	ChannelEditController editController;

	MembersSelectorPresenter presenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.messenger_new_channel_members_layout, container, false);
	}

	@Override
	public void onDestroyView() {
		progressController.detach();
		editController.detach();
		presenter.detach();
		searchController.detach();
		channelController.detach();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.attach(this);
		searchController.attach(this);
		// Only the channel controller gets the fragment arguments, which are null if none were
		// set.
		channelController.attach(this, getArguments());
		editController.attach(this);
		progressController.attach(this);
	}

	@Override
	public ChannelEditPresenter getViewModel() {
		// The provider keeps one ChannelEditPresenter per fragment, so every controller that calls
		// this gets the same instance; the factory must be set before the first call.
		return ViewModelProviders.of(this, viewModelFactory).get(ChannelEditPresenter.class);
	}

}
