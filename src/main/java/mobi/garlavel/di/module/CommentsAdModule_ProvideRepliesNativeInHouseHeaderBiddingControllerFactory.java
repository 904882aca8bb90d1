/*
 * Exposes the replies in-house header bidding loader controller. It resolves a
 * NativeHeaderBiddingControllerV3 and passes it to CommentsAdModule, which returns it as an
 * INativeInHouseHeaderBiddingLoaderController. The replies non-in-house controller factory
 * consumes the same input type, so whether both interfaces are backed by one object depends on how
 * the V3 provider is bound.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeInHouseHeaderBiddingControllerFactory implements Factory<INativeInHouseHeaderBiddingLoaderController> {
  private final CommentsAdModule module;

  /**
   * Same V3 controller provider type that the other replies controller factory consumes.
   */
  private final Provider<NativeHeaderBiddingControllerV3> controllerProvider;

  public CommentsAdModule_ProvideRepliesNativeInHouseHeaderBiddingControllerFactory(CommentsAdModule module,
      Provider<NativeHeaderBiddingControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeInHouseHeaderBiddingLoaderController get() {
    // A controller is resolved from the provider on every call, and nothing is cached here.
    return provideRepliesNativeInHouseHeaderBiddingController(module, controllerProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeInHouseHeaderBiddingControllerFactory create(
      CommentsAdModule module, Provider<NativeHeaderBiddingControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideRepliesNativeInHouseHeaderBiddingControllerFactory(module, controllerProvider);
  }

  public static INativeInHouseHeaderBiddingLoaderController provideRepliesNativeInHouseHeaderBiddingController(
      CommentsAdModule instance, NativeHeaderBiddingControllerV3 controller) {
    // checkNotNullFromProvides throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeInHouseHeaderBiddingController(controller));
  }
}
