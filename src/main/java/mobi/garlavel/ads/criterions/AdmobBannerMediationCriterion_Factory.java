/*
 * Builds AdmobBannerMediationCriterion objects for Dagger from three providers: an experiments
 * helper, a MaxBannerMediationCriterion and an InHouseBannerMediationCriterion. The factory stores
 * the providers without resolving them and asks them for values only when get() runs, which passes
 * the results to newInstance. create() does the same job as the public constructor. newInstance
 * lets a caller build the criterion from objects it already holds, with no provider involved.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdmobBannerMediationCriterion_Factory implements Factory<AdmobBannerMediationCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  public AdmobBannerMediationCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
  }

  @Override
  public AdmobBannerMediationCriterion get() {
    // Each call runs the criterion's constructor again, so two get() calls give two distinct
    // criterion objects. Whether those objects share the helper and sub-criteria depends only on
    // what each provider returns. The providers are queried left to right, in constructor
    // parameter order.
    return newInstance(experimentsHelperProvider.get(), maxBannerMediationCriterionProvider.get(), inHouseBannerMediationCriterionProvider.get());
  }

  public static AdmobBannerMediationCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    return new AdmobBannerMediationCriterion_Factory(experimentsHelperProvider, maxBannerMediationCriterionProvider, inHouseBannerMediationCriterionProvider);
  }

  public static AdmobBannerMediationCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper,
      MaxBannerMediationCriterion maxBannerMediationCriterion,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion) {
    return new AdmobBannerMediationCriterion(experimentsHelper, maxBannerMediationCriterion, inHouseBannerMediationCriterion);
  }
}
