/*
 * Provides PushTokenStorage backed by the app preferences. get() asks the preferences provider for
 * a value each time and wraps it in a new storage object via newInstance().
 */
package mobi.garlavel.push.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class PushTokenStorage_Factory implements Factory<PushTokenStorage> {
  private final Provider<Prefs> prefsProvider;

  public PushTokenStorage_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushTokenStorage get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static PushTokenStorage_Factory create(Provider<Prefs> prefsProvider) {
    return new PushTokenStorage_Factory(prefsProvider);
  }

  public static PushTokenStorage newInstance(Prefs prefs) {
    return new PushTokenStorage(prefs);
  }
}
