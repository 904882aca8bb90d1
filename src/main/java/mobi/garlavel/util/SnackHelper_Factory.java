/*
 * Dagger factory for SnackHelper: get resolves the DoubleNativeBannerAnimationConfig provider on
 * each call and passes the value to newInstance, which constructs a new SnackHelper; create only
 * wraps the provider.
 */
package mobi.garlavel.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;

@DaggerGenerated
public final class SnackHelper_Factory implements Factory<SnackHelper> {
  private final Provider<DoubleNativeBannerAnimationConfig> configProvider;

  public SnackHelper_Factory(Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * No caching here, so two calls give two separate SnackHelper instances.
   */
  @Override
  public SnackHelper get() {
    return newInstance(configProvider.get());
  }

  public static SnackHelper_Factory create(
      Provider<DoubleNativeBannerAnimationConfig> configProvider) {
    return new SnackHelper_Factory(configProvider);
  }

  public static SnackHelper newInstance(DoubleNativeBannerAnimationConfig config) {
    return new SnackHelper(config);
  }
}
