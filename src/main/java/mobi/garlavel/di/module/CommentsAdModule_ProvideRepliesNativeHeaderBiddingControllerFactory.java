/*
 * Exposes a NativeHeaderBiddingControllerV3 as the INativeHeaderBiddingLoaderController for
 * replies. get() resolves the concrete controller from its provider and lets CommentsAdModule
 * return the interface-typed object. Because the module call sits in between, the module decides
 * what is actually returned for the controller it receives.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.controllers.INativeHeaderBiddingLoaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3;

@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesNativeHeaderBiddingControllerFactory implements Factory<INativeHeaderBiddingLoaderController> {
  private final CommentsAdModule module;

  /**
   * Provider of the concrete V3 controller; it is only queried inside get().
   */
  private final Provider<NativeHeaderBiddingControllerV3> controllerProvider;

  public CommentsAdModule_ProvideRepliesNativeHeaderBiddingControllerFactory(CommentsAdModule module,
      Provider<NativeHeaderBiddingControllerV3> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public INativeHeaderBiddingLoaderController get() {
    // The controller is resolved on every call, and whether two calls share one controller depends
    // on the provider's binding.
    return provideRepliesNativeHeaderBiddingController(module, controllerProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesNativeHeaderBiddingControllerFactory create(
      CommentsAdModule module, Provider<NativeHeaderBiddingControllerV3> controllerProvider) {
    return new CommentsAdModule_ProvideRepliesNativeHeaderBiddingControllerFactory(module, controllerProvider);
  }

  public static INativeHeaderBiddingLoaderController provideRepliesNativeHeaderBiddingController(
      CommentsAdModule instance, NativeHeaderBiddingControllerV3 controller) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeHeaderBiddingController(controller));
  }
}
