/*
 * Wraps the app Prefs store in a new ForceUpdatePopupPrefsRepository each time get runs, taking
 * prefs from prefsProvider on that call.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class ForceUpdatePopupPrefsRepository_Factory implements Factory<ForceUpdatePopupPrefsRepository> {
  private final Provider<Prefs> prefsProvider;

  public ForceUpdatePopupPrefsRepository_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ForceUpdatePopupPrefsRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static ForceUpdatePopupPrefsRepository_Factory create(Provider<Prefs> prefsProvider) {
    return new ForceUpdatePopupPrefsRepository_Factory(prefsProvider);
  }

  /**
   * Same construction without the provider, for callers that already have a Prefs object.
   */
  public static ForceUpdatePopupPrefsRepository newInstance(Prefs prefs) {
    return new ForceUpdatePopupPrefsRepository(prefs);
  }
}
