/*
 * Builds BannerMediationCriterion from four criteria: BannerAdmobTier3Criterion,
 * ApplovinBannersMediationV2Criterion, AdaptiveBannerCriterion and
 * InHouseBannerMediationCriterion. get() resolves each provider once per call and forwards the
 * results to newInstance(), which always creates a new criterion. create() and the constructor
 * only keep the providers.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;

@DaggerGenerated
public final class BannerMediationCriterion_Factory implements Factory<BannerMediationCriterion> {
  private final Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider;

  /**
   * An ApplovinBannersMediationV2Criterion is itself built from a BannerAdmobTier3Criterion and an
   * AdaptiveBannerCriterion, so those two types reach the final criterion both directly and
   * through this one.
   */
  private final Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  public BannerMediationCriterion_Factory(
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    this.bannerAdmobTier3CriterionProvider = bannerAdmobTier3CriterionProvider;
    this.applovinBannersMediationV2CriterionProvider = applovinBannersMediationV2CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
  }

  @Override
  public BannerMediationCriterion get() {
    // The four providers are asked in argument order; the v2 mediation criterion's own
    // dependencies are resolved by its provider, not by this call.
    return newInstance(bannerAdmobTier3CriterionProvider.get(), applovinBannersMediationV2CriterionProvider.get(), adaptiveBannerCriterionProvider.get(), inHouseBannerMediationCriterionProvider.get());
  }

  public static BannerMediationCriterion_Factory create(
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinBannersMediationV2CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    return new BannerMediationCriterion_Factory(bannerAdmobTier3CriterionProvider, applovinBannersMediationV2CriterionProvider, adaptiveBannerCriterionProvider, inHouseBannerMediationCriterionProvider);
  }

  /**
   * Lets a caller supply the four criteria directly; they go to the BannerMediationCriterion
   * constructor in the same positions.
   */
  public static BannerMediationCriterion newInstance(
      BannerAdmobTier3Criterion bannerAdmobTier3Criterion,
      ApplovinBannersMediationV2Criterion applovinBannersMediationV2Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion) {
    return new BannerMediationCriterion(bannerAdmobTier3Criterion, applovinBannersMediationV2Criterion, adaptiveBannerCriterion, inHouseBannerMediationCriterion);
  }
}
