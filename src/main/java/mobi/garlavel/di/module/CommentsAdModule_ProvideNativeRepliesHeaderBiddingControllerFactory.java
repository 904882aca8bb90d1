/*
 * Supplies the replies INativeHeaderBiddingController by passing the held CommentsAdModule and six
 * resolved dependencies to the module's provideNativeRepliesHeaderBiddingController. One of those
 * dependencies is a NativeHeaderBiddingFeaturesListenerV3, the type produced by the
 * features-listener factory above, so resolving a controller first resolves that listener through
 * its provider. get() resolves all providers and defers to the static method, which rejects a null
 * controller.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeRepliesHeaderBiddingControllerFactory implements Factory<INativeHeaderBiddingController> {
  private final CommentsAdModule module;

  // Despite the name, this is a Provider of IUserDataProvider, not the IUserDataProvider itself;
  // get() unwraps it before the module sees it.
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IHeaderBiddingLogger> loggerProvider;

  private final Provider<NativeAdSourceType> sourceTypeProvider;

  private final Provider<NativeBidsStorage> bidsStorageProvider;

  private final Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider;

  private final Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider;

  // Stores the providers only; none is invoked until get() is called.
  public CommentsAdModule_ProvideNativeRepliesHeaderBiddingControllerFactory(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> loggerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.loggerProvider = loggerProvider;
    this.sourceTypeProvider = sourceTypeProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public INativeHeaderBiddingController get() {
    // Arguments resolve left to right: user data, logger, source type, bids storage, features
    // listener, then analytics listener. Every call asks each provider again and passes the
    // results to the module.
    return provideNativeRepliesHeaderBiddingController(module, userDataProvider.get(), loggerProvider.get(), sourceTypeProvider.get(), bidsStorageProvider.get(), featuresListenerProvider.get(), analyticsListenerProvider.get());
  }

  public static CommentsAdModule_ProvideNativeRepliesHeaderBiddingControllerFactory create(
      CommentsAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> loggerProvider,
      Provider<NativeAdSourceType> sourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider) {
    return new CommentsAdModule_ProvideNativeRepliesHeaderBiddingControllerFactory(module, userDataProvider, loggerProvider, sourceTypeProvider, bidsStorageProvider, featuresListenerProvider, analyticsListenerProvider);
  }

  // Usable without providers when the caller already holds all six dependencies. Its parameter
  // order must stay aligned with the module method it forwards to.
  public static INativeHeaderBiddingController provideNativeRepliesHeaderBiddingController(
      CommentsAdModule instance, IUserDataProvider userDataProvider, IHeaderBiddingLogger logger,
      NativeAdSourceType sourceType, NativeBidsStorage bidsStorage,
      NativeHeaderBiddingFeaturesListenerV3 featuresListener,
      NativeHeaderBiddingAnalyticsListener analyticsListener) {
    // A null controller from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeRepliesHeaderBiddingController(userDataProvider, logger, sourceType, bidsStorage, featuresListener, analyticsListener));
  }
}
