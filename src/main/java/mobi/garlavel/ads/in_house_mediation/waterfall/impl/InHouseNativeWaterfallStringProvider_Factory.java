/*
 * Supplies InHouseNativeWaterfallStringProvider instances from a single AppExperiments provider.
 * get() resolves the provider on each call and passes the value through newInstance into the
 * constructor, so every call yields a new object. create() is the static way to build the factory.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeWaterfallStringProvider_Factory implements Factory<InHouseNativeWaterfallStringProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseNativeWaterfallStringProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeWaterfallStringProvider get() {
    // Two calls return two separate objects, which may still share one AppExperiments if the
    // provider returns the same one.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeWaterfallStringProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseNativeWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeWaterfallStringProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseNativeWaterfallStringProvider(experimentsHelper);
  }
}
