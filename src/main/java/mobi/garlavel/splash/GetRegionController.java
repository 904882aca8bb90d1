/*
 * Finds the user's region at splash time and stores it through RegionManager, showing a chooser
 * dialog when the RegionChooser cannot decide. requestRegionIfNeeded runs a geo-IP request on the
 * io scheduler, waits until privacy is resolved and an accepted installation id arrives, and
 * pushes the resulting Region into a one-item replay subject. On a timeout or an error it pushes
 * an UNKNOWN Region instead. onStart and onStop must bracket each activity's visible life: onStart
 * subscribes that activity while no region is set, and onStop drops the subscription and any open
 * chooser. Because the subject replays its last value, an activity that starts after the answer
 * arrived still receives it.
 */
package mobi.garlavel.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.time.TimeGapType;
import mobi.garlavel.analytics.time.TimeToStartController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooseAction;
import mobi.garlavel.international.chooser.RegionChooseDialogFragment;
import mobi.garlavel.international.chooser.RegionChooseListener;
import mobi.garlavel.international.domain.RegionCode;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.privacy.PrivacyState;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestResponse;

@Singleton
public class GetRegionController {

	/**
	 * The same tag is used to show the chooser and to look it up again, which prevents a duplicate
	 * dialog and allows a later dismiss.
	 */
	private static final String DIALOG_TAG_CHOOSER = "DIALOG_CHOOSER";

	/**
	 * This is the currently started activity. It is null between onStop and the next onStart, and
	 * findRegionChooserDialog then reports no dialog.
	 */
	@Nullable
	private FragmentActivity activity;

	/**
	 * Keeps only the latest Region and replays it to each new subscriber, so a region that arrived
	 * while no activity was started is delivered on the next onStart.
	 */
	private final Subject<Region> regionSubject = ReplaySubject.createWithSize(1);

	private final RegionManager regionManager;
	private final SplashTimeoutProvider splashTimeoutProvider;
	private final PrivacyController privacyController;
	private final AppInstallationManager installationManager;
	private final IRegionChooser regionChooser;

	/**
	 * Handle of the geo-IP chain. requestRegionIfNeeded checks it, so a call while a request is
	 * still running does nothing.
	 */
	@Nullable
	private Disposable geoIpDisposable;
	@Nullable
	private Disposable regionDisposable;

	private final RegionChooseListener regionChooseListener = new RegionChooserCallbacks();

	@Inject
	public GetRegionController(RegionManager regionManager, SplashTimeoutProvider splashTimeoutProvider,
							   PrivacyController privacyController, AppInstallationManager installationManager,
							   IRegionChooser regionChooser) {
		this.regionManager = regionManager;
		this.splashTimeoutProvider = splashTimeoutProvider;
		this.privacyController = privacyController;
		this.installationManager = installationManager;
		this.regionChooser = regionChooser;
	}

	public void onStart(FragmentActivity activity) {
		// A previous activity may not have reached onStop yet; release its subscription first.
		DisposeUtilKt.safeDispose(regionDisposable);
		regionDisposable = null;
		this.activity = activity;

		if (regionManager.getCurrentRegion() == null) {
			regionDisposable = regionSubject
					.doOnDispose(this::dismissRegionChooser)
					.subscribe(this::applyRegionAction);
		}

	}

	public void onStop(FragmentActivity stopped) {
		// A later activity that started before this one stopped keeps its subscription.
		if (stopped != activity) {
			return;
		}
		// The subscription is disposed before activity is cleared, so its doOnDispose hook can
		// still find and dismiss the chooser in this activity. onStart keeps the same order for
		// the previous activity.
		DisposeUtilKt.safeDispose(regionDisposable);
		regionDisposable = null;
		activity = null;
	}

	public void requestRegionIfNeeded() {
		if (DisposeUtilKt.isRunning(geoIpDisposable)) {
			return;
		}
		// The GEO_IP gap covers the whole lookup. It is stopped just below on the early return, or
		// otherwise by doFinally in requestGeoIpRegion.
		TimeToStartController.start(TimeGapType.GEO_IP);

		Region existingRegion = regionManager.getCurrentRegion();
		if (existingRegion != null) {
			TimeToStartController.stop(TimeGapType.GEO_IP);
			privacyController.onRegionZoneUnavailable();
			return;
		}

		// Built once and used by both the success branch and the error branch. Either way, a
		// region is released only after privacy is resolved and an installation id is emitted, and
		// each id emitted repeats the region.
		final Observable<String> installationObservable = observePrivacyState()
				.flatMap(this::getAcceptedInstallation);

		// Example: the server answers with null data, so extractRegion gives UNKNOWN, the chain
		// waits for an installation id, and then UNKNOWN reaches regionSubject on the main thread.
		// If the request fails instead, fallbackOnError also waits for the id and then emits
		// UNKNOWN.
		geoIpDisposable = requestGeoIpRegion()
				.flatMap(region -> combineWithRegion(installationObservable, region))
				.onErrorResumeNext((Throwable error) -> fallbackOnError(installationObservable, error))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(regionSubject::onNext, this::onRegionFailed);
	}

	/**
	 * CHOOSE_GIVEN keeps the detected region and CHOOSE_DEFAULT swaps in the chooser's default.
	 * Any other action opens the dialog, whose result reaches regionManager through
	 * RegionChooserCallbacks.
	 */
	private void applyRegionAction(Region region) {
		final RegionChooseAction action = regionChooser.makeAChoise(region);
		switch (action) {
			case CHOOSE_GIVEN:
				regionManager.identifyRegion(region);
				break;
			case CHOOSE_DEFAULT:
				regionManager.identifyRegion(regionChooser.getDefaultRegion());
				break;
			default:
				showRegionChooser();
		}
	}

	private void showRegionChooser() {
		// Skipped when a dialog with the tag is already attached, for example when the replayed
		// region reaches a new subscription in the same activity.
		if (findRegionChooserDialog() == null) {
			final FragmentManager fragmentManager = activity.getSupportFragmentManager();

			final RegionChooseDialogFragment chooseDialog =
					RegionChooseDialogFragment.instance(ConfigProvider.getCurrentConfig().getRegions());
			chooseDialog.setRegionChooseListener(regionChooseListener);
			// showNow commits immediately, so an immediate findRegionChooserDialog already sees
			// the dialog.
			chooseDialog.showNow(fragmentManager, DIALOG_TAG_CHOOSER);
		}
	}

	/**
	 * Catches errors that escape the fallback and still yields an UNKNOWN Region, so subscribers
	 * are not left waiting.
	 */
	private void onRegionFailed(Throwable throwable) throws Exception {
		regionSubject.onNext(createUnknownRegion());
	}

	private Region createUnknownRegion() {
		return new Region(RegionCode.UNKNOWN);
	}

	private Observable<PrivacyState> observePrivacyState() {
		return privacyController.getPrivacyState(PrivacyController.UpdateStrategy.GET_LOCAL)
				.filter(GetRegionController::isPrivacyResolved);
	}

	/**
	 * Only settled states pass. Applicable and accepted gives true, and not applicable gives true.
	 * Applicable but not accepted gives false, which holds the chain until a later state passes.
	 */
	private static boolean isPrivacyResolved(PrivacyState state) throws Exception {
		//noinspection SimplifiableIfStatement
		if (state.isApplicable() && state.isAccepted()) {
			return true;
		}
		return !state.isApplicable();
	}

	/**
	 * The state value is unused; it only gates when the accepted installation is requested.
	 */
	private Observable<String> getAcceptedInstallation(PrivacyState state) throws Exception {
		return installationManager.getAcceptedInstallationRx();
	}

	private Observable<Region> requestGeoIpRegion() {
		// doOnEach ends the BACKEND_GEO_IP gap at the first next, error or completion. doFinally
		// ends GEO_IP on termination or disposal, including when timeout cancels the request. If
		// no item arrives within geoIpTimeoutMillis, say 5000 ms, the request is disposed,
		// privacyController is told the zone is unavailable, and UNKNOWN is emitted.
		return GarlaVelRestRequestRx.GeoIp.INSTANCE.suggestedRegion()
				.doOnEach(GetRegionController::stopGeoIpTimeGap)
				.doOnNext(this::onRegionResponse)
				.doFinally(GetRegionController::stopGeoIpTimer)
				.map(this::extractRegion)
				.doOnError(this::onGeoIpError)
				.doOnSubscribe(GetRegionController::startGeoIpTimer)
				.timeout(
						splashTimeoutProvider.geoIpTimeoutMillis(), TimeUnit.MILLISECONDS,
						Observable.just(createUnknownRegion())
								.doOnNext(this::notifyZoneUnavailable));

	}

	/**
	 * Runs on every notification, but the isStarted guard keeps it from stopping a gap that is
	 * already stopped.
	 */
	private static void stopGeoIpTimeGap(Notification<RestResponse<Region>> notification) throws Exception {
		if (TimeToStartController.isStarted(TimeGapType.BACKEND_GEO_IP)) {
			TimeToStartController.stop(TimeGapType.BACKEND_GEO_IP);
		}
	}

	/**
	 * The isStopped guard keeps a second subscription from restarting a gap that is already
	 * running.
	 */
	private static void startGeoIpTimer(Disposable disposable) throws Exception {
		if (TimeToStartController.isStopped(TimeGapType.BACKEND_GEO_IP)) {
			TimeToStartController.start(TimeGapType.BACKEND_GEO_IP);
		}
	}

	private static void stopGeoIpTimer() throws Exception {
		TimeToStartController.stop(TimeGapType.GEO_IP);
	}

	private void onGeoIpError(Throwable throwable) throws Exception {
		privacyController.onRegionZoneUnavailable();
	}

	/**
	 * This runs before extractRegion, so privacyController receives response.data even when it is
	 * null.
	 */
	private void onRegionResponse(RestResponse<Region> response) throws Exception {
		privacyController.onRegionLoaded(response.data);
	}

	private Region extractRegion(RestResponse<Region> response) throws Exception {
		// A response without data becomes UNKNOWN rather than a null item, which RxJava 2's map
		// would reject with an error.
		return response.data == null ? createUnknownRegion() : response.data;
	}

	private void notifyZoneUnavailable(Region region) throws Exception {
		privacyController.onRegionZoneUnavailable();
	}

	// Emits the region once an accepted installation is available
	private static ObservableSource<Region> combineWithRegion(
			final Observable<String> installationObservable,
			final Region region) throws Exception {
		return installationObservable.map(installationId -> keepRegion(region, installationId));
	}

	/**
	 * The installation id only signals readiness and is discarded.
	 */
	private static Region keepRegion(Region region, String id) throws Exception {
		return region;
	}

	private ObservableSource<Region> fallbackOnError(Observable<String> installationObservable, Throwable throwable) throws Exception {
		return installationObservable.map(installationId -> fallbackRegion(installationId));
	}

	/**
	 * The id and the original error are both dropped; each emission becomes a new UNKNOWN Region.
	 */
	private Region fallbackRegion(String installationId) throws Exception {
		return createUnknownRegion();
	}

	@Nullable
	private RegionChooseDialogFragment findRegionChooserDialog() {
		if (activity == null) {
			return null;
		}
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG_CHOOSER);
		return (RegionChooseDialogFragment) fragment;

	}

	/**
	 * dismissAllowingStateLoss lets this run from onStop, after the activity's state may already
	 * have been saved.
	 */
	private void dismissRegionChooser() {
		final RegionChooseDialogFragment dialog = findRegionChooserDialog();
		if (dialog != null) dialog.dismissAllowingStateLoss();
	}

	private class RegionChooserCallbacks implements RegionChooseListener {

		@Override
		public void onRegionChosen(@NonNull Region region) {
			// The user's pick is mutated in place to mark it as set by the user before it is
			// stored.
			regionManager.identifyRegion(markSetByUser(region));
		}

		private Region markSetByUser(Region region) {
			region.setSetByUser(true);
			return region;
		}

		@Override
		public void onRegionChooserCanceled() {
			// A cancel also counts as a user decision: the chooser's default region object is
			// mutated to setByUser true and stored.
			regionManager.identifyRegion(markSetByUser(regionChooser.getDefaultRegion()));
		}
	}
}
