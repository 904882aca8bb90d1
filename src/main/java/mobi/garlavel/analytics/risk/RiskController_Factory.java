/*
 * Supplies RiskController instances to Dagger, constructing each with the Prefs obtained from a
 * Provider.
 */
package mobi.garlavel.analytics.risk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class RiskController_Factory implements Factory<RiskController> {
  private final Provider<Prefs> prefsProvider;

  public RiskController_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RiskController get() {
    // Prefs is requested at call time, so a controller built later receives whatever instance the
    // Prefs binding yields at that moment.
    return newInstance(prefsProvider.get());
  }

  public static RiskController_Factory create(Provider<Prefs> prefsProvider) {
    return new RiskController_Factory(prefsProvider);
  }

  public static RiskController newInstance(Prefs prefs) {
    return new RiskController(prefs);
  }
}
