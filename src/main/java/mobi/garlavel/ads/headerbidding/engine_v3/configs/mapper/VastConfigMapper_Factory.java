/*
 * Builds VastConfigMapper instances for Dagger from a features helper provider and an experiments
 * helper provider. Both are stored once and read again on each get(), and the two resulting
 * objects go through newInstance to the mapper constructor.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class VastConfigMapper_Factory implements Factory<VastConfigMapper> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public VastConfigMapper_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public VastConfigMapper get() {
    // The features helper is resolved first, then the experiments helper, matching the constructor
    // order; every call produces a new mapper.
    return newInstance(featuresHelperProvider.get(), experimentsHelperProvider.get());
  }

  public static VastConfigMapper_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new VastConfigMapper_Factory(featuresHelperProvider, experimentsHelperProvider);
  }

  /**
   * Static path for code that already has both helpers and needs no providers.
   */
  public static VastConfigMapper newInstance(GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new VastConfigMapper(featuresHelper, experimentsHelper);
  }
}
