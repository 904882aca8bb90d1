package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Factory for InHouseNativeWaterfallStringProvider, built only from the experiments helper.
 */
@DaggerGenerated
public final class InHouseNativeWaterfallStringProvider_Factory implements Factory<InHouseNativeWaterfallStringProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public InHouseNativeWaterfallStringProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeWaterfallStringProvider get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeWaterfallStringProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new InHouseNativeWaterfallStringProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeWaterfallStringProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Direct construction path for callers that already hold the helper, skipping the provider.
    return new InHouseNativeWaterfallStringProvider(experimentsHelper);
  }
}
