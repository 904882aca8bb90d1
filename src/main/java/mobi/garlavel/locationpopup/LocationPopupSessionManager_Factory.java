/*
 * Builds LocationPopupSessionManager objects for Dagger from a single Prefs dependency. get()
 * reads the provider and passes the result to newInstance(), which calls the constructor.
 */
package mobi.garlavel.locationpopup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPopupSessionManager_Factory implements Factory<LocationPopupSessionManager> {
  private final Provider<Prefs> prefsProvider;

  public LocationPopupSessionManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocationPopupSessionManager get() {
    // A new session manager is created on every call. The Prefs store it receives is whatever the
    // provider yields at that moment.
    return newInstance(prefsProvider.get());
  }

  public static LocationPopupSessionManager_Factory create(Provider<Prefs> prefsProvider) {
    return new LocationPopupSessionManager_Factory(prefsProvider);
  }

  public static LocationPopupSessionManager newInstance(Prefs prefs) {
    return new LocationPopupSessionManager(prefs);
  }
}
