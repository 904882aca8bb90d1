/*
 * Supplies DoubleNativeConfig objects from one GarlaVelAppExperimentsHelper provider: get()
 * resolves the helper, and newInstance() constructs a new config with it.
 * DoubleNativeBannerAnimationConfig takes a DoubleNativeConfig as its first dependency.
 */
package mobi.garlavel.ads.double_native;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class DoubleNativeConfig_Factory implements Factory<DoubleNativeConfig> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DoubleNativeConfig_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DoubleNativeConfig get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static DoubleNativeConfig_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DoubleNativeConfig_Factory(experimentsHelperProvider);
  }

  /**
   * Direct construction path that takes the helper already resolved.
   */
  public static DoubleNativeConfig newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new DoubleNativeConfig(experimentsHelper);
  }
}
