/*
 * Creates UnknownABExperimentsManager around a Prefs object. get() asks the Prefs provider on each
 * call and hands the result to newInstance.
 */
package mobi.garlavel.app.settings.analytics.unknown;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class UnknownABExperimentsManager_Factory implements Factory<UnknownABExperimentsManager> {
  private final Provider<Prefs> prefsProvider;

  public UnknownABExperimentsManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UnknownABExperimentsManager get() {
    // Prefs are resolved here, not in the constructor, so building the factory never touches them.
    return newInstance(prefsProvider.get());
  }

  public static UnknownABExperimentsManager_Factory create(Provider<Prefs> prefsProvider) {
    return new UnknownABExperimentsManager_Factory(prefsProvider);
  }

  public static UnknownABExperimentsManager newInstance(Prefs prefs) {
    return new UnknownABExperimentsManager(prefs);
  }
}
