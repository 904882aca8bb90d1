/*
 * Supplies InterstitialOnButtonCriterion objects built around an experiments helper. create wraps
 * the helper's provider, and each get call resolves it and hands it to newInstance, which
 * constructs a new criterion every time.
 */
package mobi.garlavel.interstitial.onbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class InterstitialOnButtonCriterion_Factory implements Factory<InterstitialOnButtonCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InterstitialOnButtonCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InterstitialOnButtonCriterion get() {
    // The helper is fetched again on each call, so whether criteria share one helper depends on
    // how the helper binding is scoped.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InterstitialOnButtonCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InterstitialOnButtonCriterion_Factory(experimentsHelperProvider);
  }

  public static InterstitialOnButtonCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InterstitialOnButtonCriterion(experimentsHelper);
  }
}
