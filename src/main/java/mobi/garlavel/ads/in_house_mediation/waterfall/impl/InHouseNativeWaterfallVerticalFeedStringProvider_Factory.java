/*
 * Supplies InHouseNativeWaterfallVerticalFeedStringProvider instances from one AppExperiments
 * provider. On every get() call the provider is resolved and a new object is constructed through
 * newInstance, with no caching. create() wraps the provider in a new factory, and newInstance
 * accepts a ready experiments value without going through a provider.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeWaterfallVerticalFeedStringProvider_Factory implements Factory<InHouseNativeWaterfallVerticalFeedStringProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseNativeWaterfallVerticalFeedStringProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeWaterfallVerticalFeedStringProvider get() {
    // Each call goes back to the provider, so the factory itself keeps no state beyond the
    // provider reference set in the constructor.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeWaterfallVerticalFeedStringProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseNativeWaterfallVerticalFeedStringProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeWaterfallVerticalFeedStringProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseNativeWaterfallVerticalFeedStringProvider(experimentsHelper);
  }
}
