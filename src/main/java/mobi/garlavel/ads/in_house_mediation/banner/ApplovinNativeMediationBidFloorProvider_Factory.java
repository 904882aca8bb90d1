/*
 * Produces ApplovinNativeMediationBidFloorProvider objects for Dagger, each built from the MAX
 * native ads criterion. Only the criterion's provider is kept. get() resolves it and passes it on
 * through newInstance(), which callers that already hold a criterion can also use directly.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;

@DaggerGenerated
public final class ApplovinNativeMediationBidFloorProvider_Factory implements Factory<ApplovinNativeMediationBidFloorProvider> {
  private final Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider;

  public ApplovinNativeMediationBidFloorProvider_Factory(
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
    this.maxNativeAdsCriterionProvider = maxNativeAdsCriterionProvider;
  }

  @Override
  public ApplovinNativeMediationBidFloorProvider get() {
    // Nothing is cached here. Every call resolves the criterion and constructs a fresh bid floor
    // provider, leaving any scoping to the provider passed in.
    return newInstance(maxNativeAdsCriterionProvider.get());
  }

  public static ApplovinNativeMediationBidFloorProvider_Factory create(
      Provider<MaxNativeAdsCriterion> maxNativeAdsCriterionProvider) {
    return new ApplovinNativeMediationBidFloorProvider_Factory(maxNativeAdsCriterionProvider);
  }

  public static ApplovinNativeMediationBidFloorProvider newInstance(
      MaxNativeAdsCriterion maxNativeAdsCriterion) {
    return new ApplovinNativeMediationBidFloorProvider(maxNativeAdsCriterion);
  }
}
