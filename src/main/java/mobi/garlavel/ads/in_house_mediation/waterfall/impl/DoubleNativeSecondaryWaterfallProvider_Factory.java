/*
 * Supplies DoubleNativeSecondaryWaterfallProvider objects from one DoubleNativeConfig provider. It
 * has the same shape as the primary waterfall factory: get() resolves the config on each call and
 * constructs a new object through newInstance, with nothing cached.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

@DaggerGenerated
public final class DoubleNativeSecondaryWaterfallProvider_Factory implements Factory<DoubleNativeSecondaryWaterfallProvider> {
  private final Provider<DoubleNativeConfig> configProvider;

  public DoubleNativeSecondaryWaterfallProvider_Factory(
      Provider<DoubleNativeConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DoubleNativeSecondaryWaterfallProvider get() {
    // No instance is reused, so two calls give two distinct secondary waterfall providers.
    return newInstance(configProvider.get());
  }

  public static DoubleNativeSecondaryWaterfallProvider_Factory create(
      Provider<DoubleNativeConfig> configProvider) {
    return new DoubleNativeSecondaryWaterfallProvider_Factory(configProvider);
  }

  public static DoubleNativeSecondaryWaterfallProvider newInstance(DoubleNativeConfig config) {
    return new DoubleNativeSecondaryWaterfallProvider(config);
  }
}
