/*
 * Builds InHouseNativeBidFloorProvider objects for dependency injection, using an AppExperiments
 * and a DoubleNativeConfig taken from two stored providers. get() asks both providers for a value
 * on every call and hands them to newInstance, so each call constructs a new object and nothing is
 * cached. create() builds the factory from the two providers, and newInstance lets a caller pass
 * ready values directly.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeBidFloorProvider_Factory implements Factory<InHouseNativeBidFloorProvider> {
  /**
   * This provider is asked before configProvider in get(), because Java evaluates arguments left
   * to right.
   */
  private final Provider<AppExperiments> experimentsHelperProvider;

  private final Provider<DoubleNativeConfig> configProvider;

  public InHouseNativeBidFloorProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<DoubleNativeConfig> configProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InHouseNativeBidFloorProvider get() {
    return newInstance(experimentsHelperProvider.get(), configProvider.get());
  }

  public static InHouseNativeBidFloorProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider,
      Provider<DoubleNativeConfig> configProvider) {
    return new InHouseNativeBidFloorProvider_Factory(experimentsHelperProvider, configProvider);
  }

  /**
   * The parameter order matches the constructor, and get() also builds its result through this
   * method.
   */
  public static InHouseNativeBidFloorProvider newInstance(
      AppExperiments experimentsHelper, DoubleNativeConfig config) {
    return new InHouseNativeBidFloorProvider(experimentsHelper, config);
  }
}
