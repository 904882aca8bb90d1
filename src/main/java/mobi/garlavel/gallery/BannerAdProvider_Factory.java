/*
 * Builds BannerAdProvider objects from three dependencies: a banner ad controller, a keyboard
 * controller and a double native config. get pulls one value from each stored provider and passes
 * them to newInstance, which calls the constructor. create and the constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.main.ad.BannerAdController;

@DaggerGenerated
public final class BannerAdProvider_Factory implements Factory<BannerAdProvider> {
  private final Provider<BannerAdController> controllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<DoubleNativeConfig> configProvider;

  public BannerAdProvider_Factory(Provider<BannerAdController> controllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DoubleNativeConfig> configProvider) {
    this.controllerProvider = controllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BannerAdProvider get() {
    // Each call asks all three providers again and returns a new BannerAdProvider. The argument
    // order matches the constructor's parameter order.
    return newInstance(controllerProvider.get(), keyboardControllerProvider.get(), configProvider.get());
  }

  public static BannerAdProvider_Factory create(Provider<BannerAdController> controllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<DoubleNativeConfig> configProvider) {
    return new BannerAdProvider_Factory(controllerProvider, keyboardControllerProvider, configProvider);
  }

  public static BannerAdProvider newInstance(BannerAdController controller,
      KeyboardController keyboardController, DoubleNativeConfig config) {
    return new BannerAdProvider(controller, keyboardController, config);
  }
}
