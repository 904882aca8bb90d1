/*
 * Fragment that hosts the meme experience screen. It inflates the layout and hands its view and
 * arguments to a view controller, which fills in the content and is detached when the view goes
 * away. viewController must be set before onViewCreated runs, because both view callbacks call it
 * directly.
 */
package mobi.garlavel.profile.experience;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.rest.content.User;

public class MemeExperienceFragment extends ToolbarFragment implements ControllerHost<ViewModel> {
    private static final String TAG = MemeExperienceActivity.class.getSimpleName();
    MemeExperienceViewController viewController;

    /**
     * These argument keys must match the ones MemeExperienceViewController.bind reads.
     */
    static MemeExperienceFragment newInstance(User profile, boolean isOwnProfile) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("arg.profile", profile);
        arguments.putBoolean("arg.is_own_profile", isOwnProfile);

        MemeExperienceFragment fragment = new MemeExperienceFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    public String getScreenTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without attaching it; the returned view is placed into the
        // container by the fragment machinery.
        return inflater.inflate(R.layout.meme_experience_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewController.detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewController.bind(this, getArguments());
    }

    /**
     * No view model is used, so any host calling this gets null.
     */
    @Override
    public ViewModel getViewModel() {
        return null;
    }
}
