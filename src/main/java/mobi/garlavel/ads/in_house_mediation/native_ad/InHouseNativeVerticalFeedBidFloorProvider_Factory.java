/*
 * Supplies InHouseNativeVerticalFeedBidFloorProvider instances from one AppExperiments provider.
 * Each get() call resolves that provider and constructs a new object through newInstance, with no
 * caching. create() wraps the provider in a new factory, and newInstance accepts an experiments
 * value directly without going through a provider.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeVerticalFeedBidFloorProvider_Factory implements Factory<InHouseNativeVerticalFeedBidFloorProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseNativeVerticalFeedBidFloorProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeVerticalFeedBidFloorProvider get() {
    // Two calls produce two separate objects, even if the provider hands back the same
    // AppExperiments both times.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeVerticalFeedBidFloorProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseNativeVerticalFeedBidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeVerticalFeedBidFloorProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseNativeVerticalFeedBidFloorProvider(experimentsHelper);
  }
}
