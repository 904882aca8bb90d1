/*
 * Builds LocationPermissionPopupPrefsManager objects for Dagger from a Prefs store and a features
 * helper. get() asks both providers for their current values and passes them, prefs first, to
 * newInstance(), which calls the constructor. create() only captures the providers.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionPopupPrefsManager_Factory implements Factory<LocationPermissionPopupPrefsManager> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public LocationPermissionPopupPrefsManager_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public LocationPermissionPopupPrefsManager get() {
    // Nothing is cached here, so each call builds a new prefs manager. Whether one instance is
    // shared depends on how Dagger wraps this factory.
    return newInstance(prefsProvider.get(), featuresHelperProvider.get());
  }

  public static LocationPermissionPopupPrefsManager_Factory create(
      Provider<Prefs> prefsProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new LocationPermissionPopupPrefsManager_Factory(prefsProvider, featuresHelperProvider);
  }

  public static LocationPermissionPopupPrefsManager newInstance(Prefs prefs,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new LocationPermissionPopupPrefsManager(prefs, featuresHelper);
  }
}
