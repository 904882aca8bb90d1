/*
 * Supplies AdvancedBiddingCriterion objects for Dagger, built from a features helper and three
 * banner mediation criteria: Max, Admob and InHouse. The providers are kept as given and resolved
 * only inside get(). get() passes the four results to newInstance in the order the
 * AdvancedBiddingCriterion constructor takes them. create() wraps the constructor, and newInstance
 * builds the criterion directly from objects that are already resolved.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedBiddingCriterion_Factory implements Factory<AdvancedBiddingCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  // If this provider is an AdmobBannerMediationCriterion_Factory, resolving it also resolves that
  // factory's own Max and InHouse providers. The Admob criterion may then hold different Max and
  // InHouse objects from the ones passed beside it, unless those providers return shared
  // instances.
  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  public AdvancedBiddingCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
    this.admobBannerMediationCriterionProvider = admobBannerMediationCriterionProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
  }

  @Override
  public AdvancedBiddingCriterion get() {
    // The four provider lookups run left to right on every call, so each get() produces a new
    // criterion. If any lookup throws, no criterion is built, the exception reaches the caller,
    // and later providers are not queried.
    return newInstance(featuresHelperProvider.get(), maxBannerMediationCriterionProvider.get(), admobBannerMediationCriterionProvider.get(), inHouseBannerMediationCriterionProvider.get());
  }

  public static AdvancedBiddingCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    return new AdvancedBiddingCriterion_Factory(featuresHelperProvider, maxBannerMediationCriterionProvider, admobBannerMediationCriterionProvider, inHouseBannerMediationCriterionProvider);
  }

  public static AdvancedBiddingCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      MaxBannerMediationCriterion maxBannerMediationCriterion,
      AdmobBannerMediationCriterion admobBannerMediationCriterion,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion) {
    return new AdvancedBiddingCriterion(featuresHelper, maxBannerMediationCriterion, admobBannerMediationCriterion, inHouseBannerMediationCriterion);
  }
}
