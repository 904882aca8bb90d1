/*
 * Supplies InstantProductParamsController instances for Dagger, each built from the Prefs the
 * provider returns at the moment get is called. create only wraps the provider, and newInstance
 * does the construction both for get and for callers that already hold Prefs.
 */
package mobi.garlavel.debugpanel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class InstantProductParamsController_Factory implements Factory<InstantProductParamsController> {
  private final Provider<Prefs> prefsProvider;

  public InstantProductParamsController_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InstantProductParamsController get() {
    return newInstance(prefsProvider.get());
  }

  public static InstantProductParamsController_Factory create(Provider<Prefs> prefsProvider) {
    return new InstantProductParamsController_Factory(prefsProvider);
  }

  public static InstantProductParamsController newInstance(Prefs prefs) {
    return new InstantProductParamsController(prefs);
  }
}
