/*
 * Builds MapsPrefsCache objects from a provider of Prefs; each get resolves one Prefs value and
 * passes it to the constructor through newInstance.
 */
package mobi.garlavel.map.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class MapsPrefsCache_Factory implements Factory<MapsPrefsCache> {
  private final Provider<Prefs> prefsProvider;

  public MapsPrefsCache_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MapsPrefsCache get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * Only stores the provider; the Prefs value is not resolved until get is called.
   */
  public static MapsPrefsCache_Factory create(Provider<Prefs> prefsProvider) {
    return new MapsPrefsCache_Factory(prefsProvider);
  }

  public static MapsPrefsCache newInstance(Prefs prefs) {
    return new MapsPrefsCache(prefs);
  }
}
