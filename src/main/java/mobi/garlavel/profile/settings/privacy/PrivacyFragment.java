/*
 * Shows the privacy settings layout and hands its view to an injected PrivacyViewController. The
 * controller is attached once the view exists and detached before the view is destroyed. The user
 * passed to newInstance travels in the arguments to the controller's attach, and back and home
 * presses are offered to the controller first.
 */
package mobi.garlavel.profile.settings.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.rest.content.User;

public class PrivacyFragment extends ToolbarFragment implements ControllerHost<PrivacyViewModel>
{
    @Inject
    PrivacyViewController controller;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public boolean onBackPressed()
    {
        // The controller takes the press when it has user data to return and finishes the
        // activity; otherwise the default back handling runs.
        return controller.onBackPressed() || super.onBackPressed();
    }

    public static Fragment newInstance( User user)
    {
        Bundle args = new Bundle();
        Fragment fragment = new PrivacyFragment();
        // The key must match the one PrivacyViewController.attach reads, or the controller finds
        // no user.
        args.putParcelable("user_profile_data", user);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.privacy_settings_layout, container, false);
    }

    @Override
    public void onDestroyView()
    {
        // Detach comes before super so the controller lets go of its view holder before the
        // fragment tears down the view.
        controller.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home is handled exactly like back.
        return item.getItemId() == android.R.id.home ? onBackPressed() : super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        controller.attach(this, getArguments());
    }

    @Override
    public PrivacyViewModel getViewModel()
    {
        // Scoped to the activity, so the view model outlives this fragment's view and each later
        // attach gets the same instance.
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(PrivacyViewModel.class);
    }
}
