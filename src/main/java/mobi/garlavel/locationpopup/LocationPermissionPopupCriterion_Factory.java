/*
 * Supplies LocationPermissionPopupCriterion instances to Dagger by gathering six dependencies from
 * providers and handing them to the constructor. create() wraps the providers in a factory, get()
 * resolves every provider afresh and delegates to newInstance(), and newInstance() performs the
 * actual construction. The factory holds no other state, so what get() produces depends only on
 * what each provider returns when asked.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.map.GeoCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionPopupCriterion_Factory implements Factory<LocationPermissionPopupCriterion> {
  // Providers are stored unresolved and none of them is queried until get() runs, so building the
  // factory builds no dependency.
  private final Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<LocationPopupSessionManager> sessionManagerProvider;

  private final Provider<ForceUpdatePopupCriterion> forceUpdateCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationPermissionPopupCriterion_Factory(
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdateCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationPermissionPopupCriterion get() {
    // Resolves all six providers on every call, in constructor parameter order, so two calls yield
    // two separate criterion objects. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(prefsManagerProvider.get(), geoCriterionProvider.get(), sessionManagerProvider.get(), forceUpdateCriterionProvider.get(), experimentsHelperProvider.get(), locationManagerProvider.get());
  }

  public static LocationPermissionPopupCriterion_Factory create(
      Provider<LocationPermissionPopupPrefsManager> prefsManagerProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<LocationPopupSessionManager> sessionManagerProvider,
      Provider<ForceUpdatePopupCriterion> forceUpdateCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new LocationPermissionPopupCriterion_Factory(prefsManagerProvider, geoCriterionProvider, sessionManagerProvider, forceUpdateCriterionProvider, experimentsHelperProvider, locationManagerProvider);
  }

  // Direct construction path for callers that already hold the six dependencies. The parameter
  // order mirrors both the criterion constructor and the argument order used in get().
  public static LocationPermissionPopupCriterion newInstance(
      LocationPermissionPopupPrefsManager prefsManager, GeoCriterion geoCriterion,
      LocationPopupSessionManager sessionManager, ForceUpdatePopupCriterion forceUpdateCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper, LocationManager locationManager) {
    return new LocationPermissionPopupCriterion(prefsManager, geoCriterion, sessionManager, forceUpdateCriterion, experimentsHelper, locationManager);
  }
}
