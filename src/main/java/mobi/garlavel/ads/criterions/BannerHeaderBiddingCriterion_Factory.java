/*
 * Assembles a BannerHeaderBiddingCriterion from five dependencies: the features and experiments
 * helpers plus the Max, Admob and in-house banner mediation criteria, the last of which comes from
 * the in_house_mediation package. It follows the same pattern as the other criterion factories:
 * the providers are stored untouched, get() resolves them, and newInstance() builds a new
 * criterion each time.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Factory for BannerHeaderBiddingCriterion: the features and experiments helpers and the banner
 * mediation criteria, resolved on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerHeaderBiddingCriterion_Factory implements Factory<BannerHeaderBiddingCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  // Only stores the five providers; nothing is resolved until get(), so building this factory does
  // not touch the features or experiments helpers.
  public BannerHeaderBiddingCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
    this.admobBannerMediationCriterionProvider = admobBannerMediationCriterionProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
  }

  @Override
  public BannerHeaderBiddingCriterion get() {
    // Providers are resolved left to right, features helper first and in-house criterion last; a
    // failure in any one stops the rest, and no criterion is returned.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get(), maxBannerMediationCriterionProvider.get(), admobBannerMediationCriterionProvider.get(), inHouseBannerMediationCriterionProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static BannerHeaderBiddingCriterion_Factory create(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    return new BannerHeaderBiddingCriterion_Factory(featuresHelperProvider, experimentsHelperProvider, maxBannerMediationCriterionProvider, admobBannerMediationCriterionProvider, inHouseBannerMediationCriterionProvider);
  }

  // Builds the criterion from values already in hand, with no Provider involved; the parameter
  // order mirrors the BannerHeaderBiddingCriterion constructor exactly.
  public static BannerHeaderBiddingCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper,
      MaxBannerMediationCriterion maxBannerMediationCriterion,
      AdmobBannerMediationCriterion admobBannerMediationCriterion,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion) {
    return new BannerHeaderBiddingCriterion(featuresHelper, experimentsHelper, maxBannerMediationCriterion, admobBannerMediationCriterion, inHouseBannerMediationCriterion);
  }
}
