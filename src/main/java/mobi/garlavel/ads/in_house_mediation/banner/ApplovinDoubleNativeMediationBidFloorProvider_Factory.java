/*
 * Lets Dagger create ApplovinDoubleNativeMediationBidFloorProvider objects from a single
 * DoubleNativeConfig dependency. The config provider is stored when the factory is built. get()
 * resolves it and hands it to newInstance(), which wraps the one constructor call.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

@DaggerGenerated
public final class ApplovinDoubleNativeMediationBidFloorProvider_Factory implements Factory<ApplovinDoubleNativeMediationBidFloorProvider> {
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  public ApplovinDoubleNativeMediationBidFloorProvider_Factory(
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
  }

  @Override
  public ApplovinDoubleNativeMediationBidFloorProvider get() {
    // Fetches the config from its provider on each call. If that provider yields a new config each
    // time, each bid floor provider gets its own config.
    return newInstance(doubleNativeConfigProvider.get());
  }

  public static ApplovinDoubleNativeMediationBidFloorProvider_Factory create(
      Provider<DoubleNativeConfig> doubleNativeConfigProvider) {
    return new ApplovinDoubleNativeMediationBidFloorProvider_Factory(doubleNativeConfigProvider);
  }

  public static ApplovinDoubleNativeMediationBidFloorProvider newInstance(
      DoubleNativeConfig doubleNativeConfig) {
    return new ApplovinDoubleNativeMediationBidFloorProvider(doubleNativeConfig);
  }
}
