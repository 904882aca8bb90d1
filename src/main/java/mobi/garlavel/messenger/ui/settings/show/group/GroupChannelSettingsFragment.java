/*
 * Runs the channel settings screen. It inflates the settings layout and passes the view and the
 * fragment arguments to a view controller once the view exists. It releases that controller when
 * the view is destroyed. Options-menu work goes to a helper, the view model it exposes comes from
 * a supplied factory and is scoped to this fragment, and back-press handling is forwarded to a
 * shared delegate.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import lib.common.fragment.BackPressFragment;
import lib.common.fragment.BackPressFragmentDelegate;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;

public class GroupChannelSettingsFragment extends ToolbarFragment
		implements ControllerHost<GroupChannelSettingsViewModel>, MessengerFragmentHost, BackPressFragment {

    /**
     * Not assigned in this class, so it must be set before onViewCreated and onDestroyView run.
     */
    GroupChannelSettingsViewController viewController;

    OptionsMenuHelper optionsMenuHelper;

    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework never calls onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        optionsMenuHelper.createOptionsMenu(menu, inflater, this);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.group_channel_settings_layout, container, false);
	}

    @Override
    public void onDestroyView() {
        // The controller is released before the base call, so it drops its view references while
        // the views still exist.
        viewController.release();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The helper gets the first chance at the item, and the default handling runs only when
        // the helper returns false.
        return optionsMenuHelper.onItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        viewController.bind(this, getArguments());
    }

    @Override
    public GroupChannelSettingsViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // for the fragment's lifetime.
        return ViewModelProviders.of(this, viewModelFactory).get(GroupChannelSettingsViewModel.class);
	}

	@Override
	public boolean isBackHandled() {
		return BackPressFragmentDelegate.isBackHandled(this);
	}

	@Override
	public void setStateListener(BackPressFragment.StateListener stateListener) {
		BackPressFragmentDelegate.setStateListener(this, stateListener);
	}
}
