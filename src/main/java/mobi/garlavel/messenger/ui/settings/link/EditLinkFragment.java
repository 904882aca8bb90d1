/*
 * Hosts the edit-link screen: inflates the layout, binds the link view controller and the
 * presenter to the created view, and unbinds both when the view is destroyed. It also gives the
 * controller its view model, so the controller and the presenter see shared channel and link
 * state.
 */
package mobi.garlavel.messenger.ui.settings.link;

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
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.ui.settings.edit.EditPresenter;

public class EditLinkFragment extends ToolbarFragment implements ControllerHost, MessengerFragmentHost {

	ViewModelProvider.Factory viewModelFactory;
	EditPresenter presenter;
	EditLinkViewController linkViewController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.messenger_edit_link, container, false);
	}

	@Override
	public void onDestroyView() {
		// Unbinding happens before super.onDestroyView so both objects drop their view references
		// while the view still exists.
		presenter.unbind();
		linkViewController.unbind();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		//noinspection unchecked
		linkViewController.bind(this, getArguments());
		presenter.bind(this);
	}

	@Override
	public ChannelEditPresenter getViewModel() {
		// ViewModelProviders hands back the existing instance for this fragment on every call, so
		// every caller shares one ChannelEditPresenter.
		return ViewModelProviders.of(this, viewModelFactory).get(ChannelEditPresenter.class);
	}
}
