/*
 * Adapts NewGalleryAdModule's native in-house header bidding provider method to Dagger's Factory.
 * Each get() asks the stored provider for a NativeHeaderBiddingControllerV3 and passes it to the
 * module, which returns the controller. The static create builds the factory, and the static
 * provide method lets a caller reach the module directly with a controller already in hand.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory implements Factory<INativeInHouseHeaderBiddingLoaderController> {
  /**
   * The module instance that every get() delegates to.
   */
  private final NewGalleryAdModule module;

  private final Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider;

  public NewGalleryAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory(
      NewGalleryAdModule module,
      Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider) {
    this.module = module;
    this.nativeHeaderBiddingControllerV3Provider = nativeHeaderBiddingControllerV3Provider;
  }

  @Override
  public INativeInHouseHeaderBiddingLoaderController get() {
    // Nothing is cached here: the V3 controller is requested anew on each call, so any reuse comes
    // from that provider's own binding.
    return provideNativeInHouseHeaderBiddingController(module, nativeHeaderBiddingControllerV3Provider.get());
  }

  public static NewGalleryAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory create(
      NewGalleryAdModule module,
      Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider) {
    return new NewGalleryAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory(module, nativeHeaderBiddingControllerV3Provider);
  }

  public static INativeInHouseHeaderBiddingLoaderController provideNativeInHouseHeaderBiddingController(
      NewGalleryAdModule instance,
      NativeHeaderBiddingControllerV3 nativeHeaderBiddingControllerV3) {
    // A null from the module method throws NullPointerException here, because a provided value
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeInHouseHeaderBiddingController(nativeHeaderBiddingControllerV3));
  }
}
