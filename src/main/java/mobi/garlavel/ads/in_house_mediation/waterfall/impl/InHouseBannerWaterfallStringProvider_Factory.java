/*
 * Supplies InHouseBannerWaterfallStringProvider instances from a single AppExperiments provider.
 * get() resolves that provider on every call and passes the value through newInstance to the
 * constructor, producing a new object each time. create() and the public constructor both wrap the
 * provider in a factory.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseBannerWaterfallStringProvider_Factory implements Factory<InHouseBannerWaterfallStringProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseBannerWaterfallStringProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseBannerWaterfallStringProvider get() {
    // No instance is cached here, so any reuse depends on how this factory's callers hold the
    // result.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseBannerWaterfallStringProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseBannerWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseBannerWaterfallStringProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseBannerWaterfallStringProvider(experimentsHelper);
  }
}
