/*
 * Produces BannerAdmobTier3Criterion objects from a GarlaVelAppExperimentsHelper provider and an
 * AdaptiveBannerCriterion provider. get() resolves the experiments helper first and the adaptive
 * criterion second, and newInstance() then constructs a new criterion from them. create() is only
 * a static form of the constructor.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class BannerAdmobTier3Criterion_Factory implements Factory<BannerAdmobTier3Criterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public BannerAdmobTier3Criterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public BannerAdmobTier3Criterion get() {
    // Java evaluates arguments left to right, so if the experiments helper provider throws, the
    // adaptive criterion provider is never called.
    return newInstance(experimentsHelperProvider.get(), adaptiveBannerCriterionProvider.get());
  }

  public static BannerAdmobTier3Criterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new BannerAdmobTier3Criterion_Factory(experimentsHelperProvider, adaptiveBannerCriterionProvider);
  }

  public static BannerAdmobTier3Criterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new BannerAdmobTier3Criterion(experimentsHelper, adaptiveBannerCriterion);
  }
}
