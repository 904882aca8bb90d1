package mobi.garlavel.ads.in_house_mediation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.criterions.BannerAdmobTier3Criterion;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Creates InHouseBannerMediationCriterion from three criteria and the experiments helper. No
 * instance is cached, so every get() builds a new one.
 */
@DaggerGenerated
public final class InHouseBannerMediationCriterion_Factory implements Factory<InHouseBannerMediationCriterion> {
  private final Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseBannerMediationCriterion_Factory(
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.bannerAdmobTier3CriterionProvider = bannerAdmobTier3CriterionProvider;
    this.applovinBannersMediationV2CriterionProvider = applovinBannersMediationV2CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseBannerMediationCriterion get() {
    // The four providers are called in declaration order on each get(). If one throws,
    // construction stops before the criterion exists.
    return newInstance(bannerAdmobTier3CriterionProvider.get(), applovinBannersMediationV2CriterionProvider.get(), adaptiveBannerCriterionProvider.get(), experimentsHelperProvider.get());
  }

  public static InHouseBannerMediationCriterion_Factory create(
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // Each provider has a distinct type, so a swapped argument fails to compile rather than wiring
    // the wrong criterion into a slot.
    return new InHouseBannerMediationCriterion_Factory(bannerAdmobTier3CriterionProvider, applovinBannersMediationV2CriterionProvider, adaptiveBannerCriterionProvider, experimentsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies, skipping
   * provider lookup.
   */
  public static InHouseBannerMediationCriterion newInstance(
      BannerAdmobTier3Criterion bannerAdmobTier3Criterion,
      ApplovinBannersMediationV2Criterion applovinBannersMediationV2Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new InHouseBannerMediationCriterion(bannerAdmobTier3Criterion, applovinBannersMediationV2Criterion, adaptiveBannerCriterion, experimentsHelper);
  }
}
