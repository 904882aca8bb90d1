/*
 * Supplies Dagger with InHouseBannerMediationCriterion objects built from the experiments helper
 * and the MAX banner mediation criterion. The constructor or create() stores the two providers,
 * and only get() reads them before forwarding the resolved values to newInstance().
 */
package mobi.garlavel.ads.in_house_mediation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Factory for InHouseBannerMediationCriterion: the experiments helper and the MAX banner
 * criterion, resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InHouseBannerMediationCriterion_Factory implements Factory<InHouseBannerMediationCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Held as a Provider rather than a resolved MaxBannerMediationCriterion, so the criterion is
  // looked up when get() runs, not when the factory is built.
  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  public InHouseBannerMediationCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
  }

  @Override
  public InHouseBannerMediationCriterion get() {
    return newInstance(experimentsHelperProvider.get(), maxBannerMediationCriterionProvider.get());
  }

  public static InHouseBannerMediationCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider) {
    return new InHouseBannerMediationCriterion_Factory(experimentsHelperProvider, maxBannerMediationCriterionProvider);
  }

  // Static entry point that skips the providers, so a caller that already holds both dependencies
  // can build the criterion without a factory instance.
  public static InHouseBannerMediationCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      MaxBannerMediationCriterion maxBannerMediationCriterion) {
    return new InHouseBannerMediationCriterion(experimentsHelper, maxBannerMediationCriterion);
  }
}
