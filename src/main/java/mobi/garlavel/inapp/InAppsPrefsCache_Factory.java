/*
 * Creates InAppsPrefsCache objects from Prefs: get takes Prefs from the stored provider on every
 * call and passes it to newInstance, which wraps it in a new cache.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class InAppsPrefsCache_Factory implements Factory<InAppsPrefsCache> {
  private final Provider<Prefs> prefsProvider;

  public InAppsPrefsCache_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InAppsPrefsCache get() {
    return newInstance(prefsProvider.get());
  }

  public static InAppsPrefsCache_Factory create(Provider<Prefs> prefsProvider) {
    return new InAppsPrefsCache_Factory(prefsProvider);
  }

  /**
   * Static, so a cache can be built from a Prefs already at hand without a factory or provider.
   */
  public static InAppsPrefsCache newInstance(Prefs prefs) {
    return new InAppsPrefsCache(prefs);
  }
}
