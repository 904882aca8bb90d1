/*
 * Dagger factory that builds an INativeInHouseHeaderBiddingLoaderController by passing a
 * NativeHeaderBiddingControllerV3 to CommentsAdModule's provide method. get() pulls a V3
 * controller from its provider on each call. It hands that controller and the stored module to the
 * static provide method, which rejects a null result. The constructor and create() only store
 * their two arguments.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory implements Factory<INativeInHouseHeaderBiddingLoaderController> {
  // The module instance is kept because provideNativeInHouseHeaderBiddingController is an instance
  // method on CommentsAdModule, not a static one.
  private final CommentsAdModule module;

  private final Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider;

  public CommentsAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory(CommentsAdModule module, Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider) {
    this.module = module;
    this.nativeHeaderBiddingControllerV3Provider = nativeHeaderBiddingControllerV3Provider;
  }

  @Override
  public INativeInHouseHeaderBiddingLoaderController get() {
    // Nothing is cached here, so each call asks the provider again; any reuse of the V3 controller
    // comes from how the component scopes that provider.
    return provideNativeInHouseHeaderBiddingController(module, nativeHeaderBiddingControllerV3Provider.get());
  }

  public static CommentsAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory create(CommentsAdModule module, Provider<NativeHeaderBiddingControllerV3> nativeHeaderBiddingControllerV3Provider) {
    return new CommentsAdModule_ProvideNativeInHouseHeaderBiddingControllerFactory(module, nativeHeaderBiddingControllerV3Provider);
  }

  public static INativeInHouseHeaderBiddingLoaderController provideNativeInHouseHeaderBiddingController(CommentsAdModule instance, NativeHeaderBiddingControllerV3 nativeHeaderBiddingControllerV3) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // controller is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeInHouseHeaderBiddingController(nativeHeaderBiddingControllerV3));
  }
}
