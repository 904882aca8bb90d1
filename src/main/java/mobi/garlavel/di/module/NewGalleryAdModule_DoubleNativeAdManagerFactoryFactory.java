/*
 * Builds the new-gallery DoubleNativeAdManagerFactory from a DoubleNativeConfig, two
 * header-bidding loader controllers and a DoubleNativeManagerConfig. These are passed to
 * NewGalleryAdModule.doubleNativeAdManagerFactory. All four dependencies are resolved eagerly on
 * each get(), and the module's result is null-checked.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.double_native.DoubleNativeManagerConfig;
import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;

@DaggerGenerated
public final class NewGalleryAdModule_DoubleNativeAdManagerFactoryFactory implements Factory<DoubleNativeAdManagerFactory> {
  private final NewGalleryAdModule module;

  private final Provider<DoubleNativeConfig> configProvider;

  /**
   * Two providers share the type INativeInHouseHeaderBiddingLoaderController, so only their
   * position tells them apart. The first controller argument becomes controller and the second
   * becomes secondController.
   */
  private final Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider;

  private final Provider<INativeInHouseHeaderBiddingLoaderController> secondControllerProvider;

  private final Provider<DoubleNativeManagerConfig> managerConfigProvider;

  /**
   * Swapping the two controller providers here or in create() still compiles, because the types
   * match. It would, however, exchange the roles the module gives them.
   */
  public NewGalleryAdModule_DoubleNativeAdManagerFactoryFactory(NewGalleryAdModule module,
      Provider<DoubleNativeConfig> configProvider,
      Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider,
      Provider<INativeInHouseHeaderBiddingLoaderController> secondControllerProvider,
      Provider<DoubleNativeManagerConfig> managerConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.controllerProvider = controllerProvider;
    this.secondControllerProvider = secondControllerProvider;
    this.managerConfigProvider = managerConfigProvider;
  }

  @Override
  public DoubleNativeAdManagerFactory get() {
    // The controllers are resolved in order, controller then secondController. If both providers
    // return the same object, the module receives it twice.
    return doubleNativeAdManagerFactory(module, configProvider.get(), controllerProvider.get(), secondControllerProvider.get(), managerConfigProvider.get());
  }

  public static NewGalleryAdModule_DoubleNativeAdManagerFactoryFactory create(
      NewGalleryAdModule module, Provider<DoubleNativeConfig> configProvider,
      Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider,
      Provider<INativeInHouseHeaderBiddingLoaderController> secondControllerProvider,
      Provider<DoubleNativeManagerConfig> managerConfigProvider) {
    return new NewGalleryAdModule_DoubleNativeAdManagerFactoryFactory(module, configProvider, controllerProvider, secondControllerProvider, managerConfigProvider);
  }

  public static DoubleNativeAdManagerFactory doubleNativeAdManagerFactory(NewGalleryAdModule instance,
      DoubleNativeConfig config, INativeInHouseHeaderBiddingLoaderController controller,
      INativeInHouseHeaderBiddingLoaderController secondController,
      DoubleNativeManagerConfig managerConfig) {
    return Preconditions.checkNotNullFromProvides(instance.doubleNativeAdManagerFactory(config, controller, secondController, managerConfig));
  }
}
