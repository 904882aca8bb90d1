/*
 * Builds MaxInterstitialSeparatedActivityConfig for Dagger from a GarlaVelAppExperimentsHelper and
 * Prefs. create stores the two providers. get resolves them, helper first, and hands the values to
 * newInstance, which calls the constructor in the same argument order.
 */
package mobi.garlavel.interstitial.separatedActivity.max;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxInterstitialSeparatedActivityConfig_Factory implements Factory<MaxInterstitialSeparatedActivityConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<Prefs> prefsProvider;

  public MaxInterstitialSeparatedActivityConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> helperProvider, Provider<Prefs> prefsProvider) {
    this.helperProvider = helperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MaxInterstitialSeparatedActivityConfig get() {
    // This factory keeps no instance, so every call returns a new config object, even when the
    // helper and prefs it receives are shared.
    return newInstance(helperProvider.get(), prefsProvider.get());
  }

  public static MaxInterstitialSeparatedActivityConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider, Provider<Prefs> prefsProvider) {
    return new MaxInterstitialSeparatedActivityConfig_Factory(helperProvider, prefsProvider);
  }

  public static MaxInterstitialSeparatedActivityConfig newInstance(
      GarlaVelAppExperimentsHelper helper, Prefs prefs) {
    return new MaxInterstitialSeparatedActivityConfig(helper, prefs);
  }
}
