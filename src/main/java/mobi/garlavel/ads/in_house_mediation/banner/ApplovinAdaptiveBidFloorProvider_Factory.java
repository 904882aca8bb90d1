/*
 * Lets Dagger create ApplovinAdaptiveBidFloorProvider objects, whose only dependency is the
 * adaptive banner criterion. The constructor or create() keeps the criterion provider. Each get()
 * resolves it and passes it through newInstance() to the bid floor provider's constructor.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;

@DaggerGenerated
public final class ApplovinAdaptiveBidFloorProvider_Factory implements Factory<ApplovinAdaptiveBidFloorProvider> {
  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  public ApplovinAdaptiveBidFloorProvider_Factory(
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public ApplovinAdaptiveBidFloorProvider get() {
    // Builds a new ApplovinAdaptiveBidFloorProvider on every call, because the factory keeps no
    // cached instance.
    return newInstance(adaptiveBannerCriterionProvider.get());
  }

  public static ApplovinAdaptiveBidFloorProvider_Factory create(
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ApplovinAdaptiveBidFloorProvider_Factory(adaptiveBannerCriterionProvider);
  }

  public static ApplovinAdaptiveBidFloorProvider newInstance(
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    return new ApplovinAdaptiveBidFloorProvider(adaptiveBannerCriterion);
  }
}
