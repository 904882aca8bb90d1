/*
 * Dagger factory for DefaultNativeAdManagerFactory that supplies the header bidding loader
 * controller lazily. get() wraps the stored Provider in a Lazy and passes it to newInstance, so
 * the controller is not resolved when the manager factory is built.
 */
package co.milavia.bricks.ads.native_ad;

import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultNativeAdManagerFactory_Factory implements Factory<DefaultNativeAdManagerFactory> {
  private final Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider;

  public DefaultNativeAdManagerFactory_Factory(
      Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DefaultNativeAdManagerFactory get() {
    // DoubleCheck.lazy defers the Provider call until the first Lazy.get() and then caches that
    // result; a new Lazy is made on each call, so the cached controller is per manager factory
    // instance.
    return newInstance(DoubleCheck.lazy(controllerProvider));
  }

  public static DefaultNativeAdManagerFactory_Factory create(
      Provider<INativeInHouseHeaderBiddingLoaderController> controllerProvider) {
    return new DefaultNativeAdManagerFactory_Factory(controllerProvider);
  }

  public static DefaultNativeAdManagerFactory newInstance(
      Lazy<INativeInHouseHeaderBiddingLoaderController> controller) {
    return new DefaultNativeAdManagerFactory(controller);
  }
}
