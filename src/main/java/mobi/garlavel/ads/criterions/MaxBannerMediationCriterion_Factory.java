/*
 * Supplies MaxBannerMediationCriterion objects for Dagger, each built around the experiments
 * helper taken from the single stored provider.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxBannerMediationCriterion_Factory implements Factory<MaxBannerMediationCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MaxBannerMediationCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MaxBannerMediationCriterion get() {
    // The helper is fetched on every call rather than once in the constructor, so each call
    // creates a new criterion. How long the helper itself lives is left to its own provider.
    return newInstance(experimentsHelperProvider.get());
  }

  public static MaxBannerMediationCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MaxBannerMediationCriterion_Factory(experimentsHelperProvider);
  }

  public static MaxBannerMediationCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MaxBannerMediationCriterion(experimentsHelper);
  }
}
