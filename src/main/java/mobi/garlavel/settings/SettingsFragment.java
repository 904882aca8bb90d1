/*
 * Shows a guest's settings under a back toolbar: a country row, visible only where the region
 * chooser allows a choice, and the privacy notice row, which its presenter runs. onCountryClick
 * opens a RegionChooseDialogFragment as a child fragment, and onAttachFragment makes this fragment
 * its listener. That also covers a dialog restored after recreation. Choosing a different region
 * stores it and restarts the app from the splash screen; choosing the current region or cancelling
 * changes nothing.
 */
package mobi.garlavel.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooseDialogFragment;
import mobi.garlavel.international.chooser.RegionChooseListener;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.privacy.common.PrivacyNoticeSettingsPresenter;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * The settings a guest has: the country of the service (where it can be chosen) and the privacy
 * notice (where a privacy law applies). A new country starts the app again in it.
 */
public class SettingsFragment extends ToolbarFragment implements RegionChooseListener {

    /**
     * Tag of the dialog in the child fragment manager; onCountryClick looks it up so a second
     * dialog is not opened.
     */
    private static final String REGION_CHOOSER_TAG = "region.chooser";

    SettingsItemLayout countrySettings;

    @Inject
    RegionManager mRegionManager;

    @Inject
    IRegionChooser mRegionChooser;

    @Inject
    PrivacyNoticeSettingsPresenter mPrivacyNoticeSettingsPresenter;

    @Nullable
    private Unbinder unbinder;

    /** Its title, and the arrow (in its layout) back. */
    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .state(ToolbarState.BACK)
                .title(getString(R.string.menu_settings))
                .showTitle(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first so that countrySettings is filled before the lines below read it,
        // and the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        countrySettings.setVisibility(mRegionChooser.isRegionChoiseAvailable() ? View.VISIBLE : View.GONE);
        Region region = mRegionManager.getCurrentRegion();
        countrySettings.setMainText(R.string.messenger_title_country);
        // With no current region, the row's bottom text is left null.
        countrySettings.setBottomText(region == null ? null : region.getRegionName(requireContext()));
        ((SettingsItemLayout) view.findViewById(R.id.privacyNotice)).setMainText(R.string.privacy_policy_setting_title);
        // The presenter gets a new empty Bundle, not savedInstanceState.
        mPrivacyNoticeSettingsPresenter.attach(view, new Bundle());
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for each child attach, including a dialog the fragment manager restores after
        // recreation, so a restored dialog still reports its choice here.
        if (childFragment instanceof RegionChooseDialogFragment) {
            ((RegionChooseDialogFragment) childFragment).setRegionChooseListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detached first, while the views it was given are still bound.
        mPrivacyNoticeSettingsPresenter.detach();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    void onCountryClick() {
        // A dialog already under the tag is left in place, so a repeat tap shows no second one.
        if (getChildFragmentManager().findFragmentByTag(REGION_CHOOSER_TAG) == null) {
            RegionChooseDialogFragment.instance(ConfigProvider.getCurrentConfig().getRegions()).show(getChildFragmentManager(), REGION_CHOOSER_TAG);
        }
    }

    @Override
    public void onRegionChosen(@NonNull Region country) {
        // Picking the region already in use needs no restart.
        if (country.equals(mRegionManager.getCurrentRegion())) {
            return;
        }
        // The region is stored before the restart, so the app starts again in it; the splash
        // intent is built on the application context, which outlives the finished activity.
        mRegionManager.identifyRegion(country, true);
        requireActivity().finish();
        startActivity(Navigator.resetToSplash(requireContext().getApplicationContext()));
    }

    @Override
    public void onRegionChooserCanceled() {
    }
}
