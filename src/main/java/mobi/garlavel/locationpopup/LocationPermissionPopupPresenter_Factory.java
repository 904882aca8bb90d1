/*
 * Constructs LocationPermissionPopupPresenter objects for Dagger, combining the hosting
 * AppCompatActivity with popup-state, permission, activity-result, analytics and experiment
 * collaborators. create() stores seven providers, get() resolves each of them and forwards the
 * results to newInstance(), and newInstance() calls the presenter constructor. Because the
 * activity arrives through a provider, each get() uses whatever activity the provider returns at
 * that moment.
 */
package mobi.garlavel.locationpopup;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionPopupPresenter_Factory implements Factory<LocationPermissionPopupPresenter> {
  // Only the provider is stored here. The activity itself is fetched inside get(), at the moment a
  // presenter is built.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider;

  private final Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider;

  private final Provider<RxActivityResultManager> activityResultManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  // The same LocationPopupSessionManager type is also injected into the popup criterion. If its
  // binding is shared, the presenter and the criterion see the same session state.
  private final Provider<LocationPopupSessionManager> sessionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public LocationPermissionPopupPresenter_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.activityProvider = activityProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.geoPermissionPopupManagerProvider = geoPermissionPopupManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public LocationPermissionPopupPresenter get() {
    // All seven providers are resolved on each call, in constructor parameter order. If any
    // provider throws, no presenter is created and the dependencies resolved before it are
    // dropped.
    return newInstance(activityProvider.get(), prefsManagerProvider.get(), geoPermissionPopupManagerProvider.get(), activityResultManagerProvider.get(), eventsTrackerProvider.get(), sessionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static LocationPermissionPopupPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new LocationPermissionPopupPresenter_Factory(activityProvider, prefsManagerProvider, geoPermissionPopupManagerProvider, activityResultManagerProvider, eventsTrackerProvider, sessionManagerProvider, experimentsHelperProvider);
  }

  // Construction path that skips the providers. Arguments must follow the presenter constructor's
  // order, from the activity first to the experiments helper last.
  public static LocationPermissionPopupPresenter newInstance(AppCompatActivity activity,
      LocationPermissionPopupPrefsManager prefsManager,
      GeoPermissionPopupManager geoPermissionPopupManager,
      RxActivityResultManager activityResultManager, InnerEventsTracker eventsTracker,
      LocationPopupSessionManager sessionManager, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new LocationPermissionPopupPresenter(activity, prefsManager, geoPermissionPopupManager, activityResultManager, eventsTracker, sessionManager, experimentsHelper);
  }
}
