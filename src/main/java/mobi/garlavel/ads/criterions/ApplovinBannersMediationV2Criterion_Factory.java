/*
 * Creates ApplovinBannersMediationV2Criterion from three providers: app experiments, a
 * BannerAdmobTier3Criterion and an AdaptiveBannerCriterion. The providers are only stored at
 * construction. get() resolves all three in that order, and newInstance() passes them by position
 * to the criterion's constructor, so each call gives a new criterion.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class ApplovinBannersMediationV2Criterion_Factory implements Factory<ApplovinBannersMediationV2Criterion> {
  /**
   * Despite its name, this field supplies AppExperiments, not the GarlaVelAppExperimentsHelper
   * that some sibling criterion factories use.
   */
  private final Provider<AppExperiments> experimentsHelperProvider;

  private final Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public ApplovinBannersMediationV2Criterion_Factory(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.bannerAdmobTier3CriterionProvider = bannerAdmobTier3CriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public ApplovinBannersMediationV2Criterion get() {
    // A BannerAdmobTier3Criterion is itself built with an AdaptiveBannerCriterion (see its
    // factory), so two adaptive criteria can be involved here; whether they are the same object
    // depends on what the providers return.
    return newInstance(experimentsHelperProvider.get(), bannerAdmobTier3CriterionProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static ApplovinBannersMediationV2Criterion_Factory create(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ApplovinBannersMediationV2Criterion_Factory(experimentsHelperProvider, bannerAdmobTier3CriterionProvider, adaptiveBannerCriterionProvider);
  }

  public static ApplovinBannersMediationV2Criterion newInstance(
      AppExperiments experimentsHelper,
      BannerAdmobTier3Criterion bannerAdmobTier3Criterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new ApplovinBannersMediationV2Criterion(experimentsHelper, bannerAdmobTier3Criterion, adaptiveBannerCriterion);
  }
}
