/*
 * Supplies InHouseNativeCommentsWaterfallStringProvider instances from one AppExperiments
 * provider. Each get() call asks the provider for a value and constructs a new object through
 * newInstance. create() builds the factory from the provider, and newInstance takes an
 * AppExperiments value directly.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeCommentsWaterfallStringProvider_Factory implements Factory<InHouseNativeCommentsWaterfallStringProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseNativeCommentsWaterfallStringProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsWaterfallStringProvider get() {
    // The experiments value is fetched at call time, so a provider that returns different values
    // over time affects only objects built afterwards.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsWaterfallStringProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseNativeCommentsWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeCommentsWaterfallStringProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseNativeCommentsWaterfallStringProvider(experimentsHelper);
  }
}
