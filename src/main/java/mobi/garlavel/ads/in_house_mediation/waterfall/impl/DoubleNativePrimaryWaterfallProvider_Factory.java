/*
 * Supplies DoubleNativePrimaryWaterfallProvider objects from a single DoubleNativeConfig provider.
 * get() fetches a config on each call and passes it through newInstance to the constructor, so
 * every call builds a new object. create() builds the factory from the provider.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

@DaggerGenerated
public final class DoubleNativePrimaryWaterfallProvider_Factory implements Factory<DoubleNativePrimaryWaterfallProvider> {
  private final Provider<DoubleNativeConfig> configProvider;

  public DoubleNativePrimaryWaterfallProvider_Factory(Provider<DoubleNativeConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DoubleNativePrimaryWaterfallProvider get() {
    // The config is read when get() is called, not when the factory is built, so objects made
    // later see whatever the provider returns at that time.
    return newInstance(configProvider.get());
  }

  public static DoubleNativePrimaryWaterfallProvider_Factory create(
      Provider<DoubleNativeConfig> configProvider) {
    return new DoubleNativePrimaryWaterfallProvider_Factory(configProvider);
  }

  public static DoubleNativePrimaryWaterfallProvider newInstance(DoubleNativeConfig config) {
    return new DoubleNativePrimaryWaterfallProvider(config);
  }
}
