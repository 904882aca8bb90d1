/*
 * Shows the picker for operators of an open channel, using the new-channel members layout, and
 * acts as the host that an operators presenter and four controllers attach to. They are attached
 * once the view exists and detached before the superclass tears the view down, so each lives only
 * as long as the view. Through ControllerHost it hands them a ChannelEditPresenter rather than the
 * operators presenter.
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
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditController;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;

public class EditOpenChannelOperatorsSelectorFragment extends ToolbarFragment implements ControllerHost<ChannelEditPresenter>, MessengerFragmentHost {
	ViewModelProvider.Factory viewModelFactory;
	OpenChannelOperatorsController operatorController;
	RecycleViewProgressViewController progressController;
	SearchViewController searchController;
	ChannelEditController editController;

	OperatorsSelectorPresenter presenter;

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
		operatorController.detach();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter.attach(this);
		searchController.attach(this);
		// Only the operator controller gets the fragment arguments, which are null if none were
		// set.
		operatorController.attach(this, getArguments());
		editController.attach(this);
		progressController.attach(this);
	}

	@Override
	public ChannelEditPresenter getViewModel() {
		// The provider keeps one ChannelEditPresenter per fragment, so every caller gets the same
		// instance.
		return ViewModelProviders.of(this, viewModelFactory).get(ChannelEditPresenter.class);
	}
}
