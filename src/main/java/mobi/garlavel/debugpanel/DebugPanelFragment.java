/*
 * Debug screen that edits working copies of the feature set, AB experiments and API endpoint, then
 * writes them to Preferences and relaunches the app. onCreate copies the live values, so switches
 * and dialogs change only these copies until the toolbar action (action_view) saves them; leaving
 * without it writes nothing. Child dialogs reach this fragment as their target fragment and report
 * back through the listener interfaces it implements. A features request can replace the working
 * copy with server data while a loading dialog is shown.
 */
package mobi.garlavel.debugpanel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.StreamUtils;
import co.milavia.bricks.notice.display.NoticeDisplay;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.callback.RestCallback;
import co.milavia.bricks.nets.rest.RestErrorWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import mobi.garlavel.R;
import mobi.garlavel.analytics.tracking.events.AnalyticsEvents;
import mobi.garlavel.analytics.inner.AnalyticsTracker;
import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.app.features.FeaturesRequest;
import mobi.garlavel.fragment.LoadingDialogFragment;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.rest.content.ABExperiments;
import mobi.garlavel.rest.content.Features;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.splash.StartActivity;
import mobi.garlavel.util.ActionBarHelper;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class DebugPanelFragment extends ToolbarFragment implements EditFeatureParamDialogFragment.FeatureParamsListener,
		CustomEndpointDialogFragment.CustomEndpointListener, ResetPrefsDialogFragment.ResetPrefsListener,
		ApiEndpointDialogFragment.ApiEndpointListener{

	@BindView(R.id.toolbar)
	protected Toolbar toolbar;
	@BindView(R.id.action_view)
	protected TextView actionView;
	@BindView(R.id.api_endpoint)
	protected SettingsItemLayout apiEndpointItem;
	@BindView(R.id.preloadBannersV2)
	protected SettingsItemLayout preloadBannersV2item;
	@BindView(R.id.featuredScore)
	protected SettingsItemLayout featuredScoreItem;

	private Unbinder viewUnbinder;

	AnalyticsTracker analyticsTracker;

	AnalyticsEvents analyticsEvents;

	/**
	 * Working endpoint URL, shown under apiEndpointItem and saved to preferences only by
	 * onContinueClick.
	 */
	private String apiEndpoint;
	/**
	 * Working copy of the features; a successful default-features request replaces it whole,
	 * dropping earlier switch edits.
	 */
	private Features features;
	private ABExperiments abExperiments;

	/**
	 * Drives the default-features request: a loading dialog from start to finish, the response
	 * data on success, and a toast on a server error or a network failure.
	 */
	private RestCallback<RestResponse<Features>, GarlaVelRestError> featuresCallback = new RestCallback<RestResponse<Features>, GarlaVelRestError>() {

		@Override
		public void onStart() {
			showLoadingDialog("");
			super.onStart();
		}

		@Override
		public void onFinish() {
			hideLoadingDialog();
		}

		@Override
		public void onSuccessResponse(RestResponse<Features> restResponse) {
			features = restResponse.data;
			// The response may arrive after onDestroyView, when unbinding has nulled the views;
			// the data is still kept, and onCreateView shows it on the next bind.
			if (preloadBannersV2item != null) {
				refreshSwitchStates();
			}
		}

		@Override
		public void onErrorResponse(RestErrorWrapper<RestResponse<Features>, GarlaVelRestError> errorWrapper) {
			super.onErrorResponse(errorWrapper);

			showRequestError();
		}

		@Override
		public void onNetError(NetError error) {
			super.onNetError(error);
			showRequestError();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// The saved debug endpoint wins; on first use the factory's current server endpoint is the
		// default.
		apiEndpoint = Preferences.getInstance().getString("prefs.debug_panel.api_endpoint", RestDecoratorFactory
				.getServerEndpoint());
		// Copies, so switch and dialog edits leave the providers' instances untouched; only
		// onContinueClick persists them.
		features = copyFeatures(FeaturesProvider.getFeatures());
		abExperiments = copyExperiments(ABExperimentsProvider.getExperiments());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {
		View v = inflater.inflate(R.layout.debug_panel, container, false);
		viewUnbinder = ButterKnife.bind(this, v);
		toolbar.setTitle(R.string.debug_panel_title);
		// Must follow ButterKnife.bind, which fills the switch fields read here.
		refreshSwitchStates();
		updateApiEndpointText();
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ActionBarHelper.setupToolbar(getContext(), this, toolbar, actionView, getString(R.string
				.profile_settings_activity_filter_save));
	}

	@Override
	public void onDestroyView() {
		// Unbinding nulls the bound view fields, which featuresCallback checks before touching
		// them.
		viewUnbinder.unbind();
		super.onDestroyView();
	}

	@OnClick(R.id.preloadBannersV2)
	public void onClickPreloadBanners() {
		// The switch flips first, so getSwitchState below reads the new state.
		preloadBannersV2item.toggleSwitch();

		if (preloadBannersV2item.getSwitchState()) {
			features.addFeature("preload_banners_v2_Android");
			// Turning the feature on also installs default rotation params; turning it off clears
			// them to null, so a later long click starts from defaults again.
			features.setBannerRotationParamsv2(DefaultBannerRotationParams.create());

		} else {
			features.removeFeature("preload_banners_v2_Android");
			features.setBannerRotationParamsv2(null);
		}
	}

	@OnClick(R.id.featuredScore)
	public void onClickFeaturedScore() {
		featuredScoreItem.toggleSwitch();

		if (featuredScoreItem.getSwitchState()) {
			features.addFeature("android_featured_score");
		} else {
			features.removeFeature("android_featured_score");
		}
	}

	@Override
	public void onPrefsReset() {
		// Clears every preference, including the saved debug endpoint, features and experiments,
		// then relaunches.
		Preferences.getInstance().clear();

		restartApp();
	}

	@OnClick(R.id.action_view)
	protected void onContinueClick() {
		// Nothing is persisted before this point; the three working values are written together,
		// and only then is the app relaunched.
		Preferences.getInstance().putString("prefs.debug_panel.api_endpoint", apiEndpoint);
		Preferences.getInstance().put("PREF_FEATURES", features);
		Preferences.getInstance().put("prefs.debug_panel.ab_experiments", abExperiments);

		restartApp();
	}

	@OnClick(R.id.api_endpoint)
	protected void showApiEndpointDialog() {
		ApiEndpointDialogFragment dialogFragment = ApiEndpointDialogFragment.newInstance(ApiEndpoint.fromUrl(apiEndpoint));
		// The dialog reaches this fragment as its target; each dialog here gets its own request
		// code, 0x00 to 0x03.
		dialogFragment.setTargetFragment(this, 0x01);
		dialogFragment.show(getFragmentManager(), "DIALOG_API_ENDPOINT");
		// Runs the show transaction now instead of on a later main-loop pass.
		getFragmentManager().executePendingTransactions();
	}

	@OnLongClick(R.id.preloadBannersV2)
	protected boolean onPreloadBannersV2LongClick() {
		Features.BannerRotationParamsV2 params = features.getBannerRotationParamsv2();
		// With no params set, the editor opens on the defaults.
		params = params == null ? DefaultBannerRotationParams.create() : params;
		EditFeatureParamDialogFragment featureParamDialogFragment = EditFeatureParamDialogFragment.newInstance(
				BannerRotationParamsConverter.toFeatureParams(params));

		featureParamDialogFragment.setTargetFragment(this, 0x03);
		featureParamDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog.EDIT_FEATURE_PARAMS");
		// Returning true consumes the long press, so the click handler does not also toggle the
		// switch.
		return true;
	}

	@OnClick(R.id.resetPrefs)
	protected void resetPrefs() {
		ResetPrefsDialogFragment fragment = new ResetPrefsDialogFragment();
		fragment.setTargetFragment(this, 0x00);
		fragment.show(getActivity().getSupportFragmentManager(), "dialog.reset_prefs");
	}

	@OnClick(R.id.featuresDefault)
	protected void featuresDefault() {
		// The outcome arrives in featuresCallback, not here.
		FeaturesRequest req = new FeaturesRequest(null);
		req.setCallback(featuresCallback);
		req.prepare();
		req.execute(true);
	}

	// Deep copy through Java serialization so that edits don't touch the live instance
	private Features copyFeatures(Features featuresProvider) {
		ObjectOutputStream out = null;
		ObjectInputStream in = null;
		ByteArrayOutputStream bos = null;
		Features newFeatures = null;
		try {
			bos = new ByteArrayOutputStream();
			out = new ObjectOutputStream(bos);
			out.writeObject(featuresProvider);

			in = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
			newFeatures = (Features) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			// Failures are only logged, and the method then returns null.
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(bos);
			StreamUtils.closeQuietly(in);
		}

		return newFeatures;
	}

	private ABExperiments copyExperiments(ABExperiments providerExperiments) {
		// How deep this copy goes depends on ABExperiments.clone.
		ABExperiments newExperiments = providerExperiments.clone();

		return newExperiments;
	}

	/**
	 * Needs bound views; each switch mirrors whether its feature name is in the working copy.
	 */
	private void refreshSwitchStates() {
		preloadBannersV2item.setSwitcherState(features.contains("preload_banners_v2_Android"));
		featuredScoreItem.setSwitcherState(features.contains("android_featured_score"));
	}

	private void restartApp() {
		final Intent intent = new Intent(getActivity(), StartActivity.class);
		// Request code of the pending intent; FLAG_CANCEL_CURRENT drops any earlier one with the
		// same code before this one is created.
		final int mPendingIntentId = 123456;
		final PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		final AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
		// Launches StartActivity about one second later by wall-clock time, after the activity
		// below has finished.
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, mPendingIntent);

		// Only this activity is finished; the relaunch comes from the alarm.
		getActivity().finish();
	}

	protected void showLoadingDialog(String text) {
		// The child fragment manager and the "dialog.loading" tag must match the lookup in
		// hideLoadingDialog.
		LoadingDialogFragment.newInstance(getString(R.string.general_loading), false, new String[]{text})
				.show(getChildFragmentManager(), "dialog.loading");
	}

	protected void hideLoadingDialog() {
		DialogFragment f = (DialogFragment) getChildFragmentManager().findFragmentByTag("dialog.loading");
		if (f != null) {
			// Allowing state loss lets the dismiss run even after the fragment's state was saved,
			// as for a response that arrives late.
			f.dismissAllowingStateLoss();
		}
	}

	private void showRequestError() {
		NoticeDisplay.toast().show(requireContext(), "something went wrong");
	}

	private void updateApiEndpointText() {
		apiEndpointItem.setBottomText(apiEndpoint);
	}

	/**
	 * Reached from onEndpointSelected when CUSTOM is chosen; the typed URL returns through
	 * onCustomEndpointEntered.
	 */
	private void showCustomEndpointDialog() {
		CustomEndpointDialogFragment dialogFragment = new CustomEndpointDialogFragment();
		dialogFragment.setTargetFragment(this, 0x02);
		dialogFragment.show(getFragmentManager(), "DIALOG_API_ENDPOINT_CUSTOM");
	}

	@Override
	public void onFeatureParamsSaved(FeatureParams params) {
		// Null results and params for any other feature name are ignored.
		if (params != null && params.getName().equals("preload_banners_v2_Android")) {
			Features.BannerRotationParamsV2 paramsModel = BannerRotationParamsConverter.fromFeatureParams(params);
			features.setBannerRotationParamsv2(paramsModel);
		}
	}

	@Override
	public void onEndpointSelected(ApiEndpoint endpoint) {
		// CUSTOM has no URL of its own, so a text dialog asks for one instead of the endpoint
		// being set here.
		if (endpoint == ApiEndpoint.CUSTOM) {
			showCustomEndpointDialog();
		} else {
			apiEndpoint = ApiEndpoint.toUrl(endpoint);
			updateApiEndpointText();
		}
	}

	@Override
	public void onCustomEndpointEntered(String apiEndpoint) {
		// Stored as entered and shown at once; persisted only by onContinueClick.
		this.apiEndpoint = apiEndpoint;
		updateApiEndpointText();
	}

}
