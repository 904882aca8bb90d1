/*
 * Builds an INativeInHouseHeaderBiddingLoaderController by passing nine dependencies to
 * NewGalleryAdModule.provideSecondaryNativeHeaderBiddingController. Seven of them (user data,
 * logger, source type, bid storage, features listener, analytics listener and criterion) are
 * resolved on every get(). The waterfall repository and waterfall factory are handed over as Lazy,
 * so they are built only when the controller asks for them. Their types match what the
 * waterfall-repository and waterfall-factory providers in this package produce, and the
 * NativeHeaderBiddingFeaturesListenerV3 argument matches the features-listener provider. This
 * controller therefore sits on top of the other factories in this package.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3;

/**
 * Implements Dagger's Factory for the controller interface. No caching happens here, so each get()
 * yields whatever the module method returns on that call.
 */
@DaggerGenerated
public final class NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingControllerFactory implements Factory<INativeInHouseHeaderBiddingLoaderController> {
  private final NewGalleryAdModule module;

  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<NativeBidsStorage> nativeBidsStorageProvider;

  /**
   * Stored as a Provider so that get() can defer it through DoubleCheck.lazy. The repository's
   * dependencies are not built until the controller first uses it.
   */
  private final Provider<InHouseWaterfallRepository> waterfallRepositoryProvider;

  /**
   * Also deferred. The waterfall factory it supplies pulls in two entry providers and mappers, and
   * none of that work runs unless the controller reaches for it.
   */
  private final Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider;

  /**
   * Resolved eagerly on each get(). If the binding behind it is unscoped, every controller
   * receives its own features listener.
   */
  private final Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider;

  private final Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  public NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingControllerFactory(
      NewGalleryAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<NativeBidsStorage> nativeBidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    // The constructor only assigns fields. A null argument is not rejected here and fails only
    // once get() dereferences it.
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.headerBiddingLoggerProvider = headerBiddingLoggerProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.nativeBidsStorageProvider = nativeBidsStorageProvider;
    this.waterfallRepositoryProvider = waterfallRepositoryProvider;
    this.waterfallFactoryProvider = waterfallFactoryProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public INativeInHouseHeaderBiddingLoaderController get() {
    // The eager providers are called in parameter order, left to right, before the module method
    // runs. The two DoubleCheck.lazy wrappers are new on each call, so a waterfall repository
    // cached by one controller's Lazy is not shared with the next controller. If an eager provider
    // throws, the controller is never built.
    return provideSecondaryNativeHeaderBiddingController(module, userDataProvider.get(), headerBiddingLoggerProvider.get(), nativeAdSourceTypeProvider.get(), nativeBidsStorageProvider.get(), DoubleCheck.lazy(waterfallRepositoryProvider), DoubleCheck.lazy(waterfallFactoryProvider), featuresListenerProvider.get(), analyticsListenerProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static constructor used by the component. The argument order must follow the constructor
   * exactly.
   */
  public static NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingControllerFactory create(
      NewGalleryAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<NativeBidsStorage> nativeBidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new NewGalleryAdModule_ProvideSecondaryNativeHeaderBiddingControllerFactory(module, userDataProvider, headerBiddingLoggerProvider, nativeAdSourceTypeProvider, nativeBidsStorageProvider, waterfallRepositoryProvider, waterfallFactoryProvider, featuresListenerProvider, analyticsListenerProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Static route to the same module method for callers that supply ready values plus their own
   * Lazy instances instead of Providers.
   */
  public static INativeInHouseHeaderBiddingLoaderController provideSecondaryNativeHeaderBiddingController(
      NewGalleryAdModule module, IUserDataProvider userDataProvider,
      IHeaderBiddingLogger headerBiddingLogger, NativeAdSourceType nativeAdSourceType,
      NativeBidsStorage nativeBidsStorage, Lazy<InHouseWaterfallRepository> waterfallRepository,
      Lazy<InHouseNativeWaterfallFactory> waterfallFactory,
      NativeHeaderBiddingFeaturesListenerV3 featuresListener,
      NativeHeaderBiddingAnalyticsListener analyticsListener,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // Throws a NullPointerException if the module returns null, so injection sites always receive
    // a controller or nothing at all.
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryNativeHeaderBiddingController(userDataProvider, headerBiddingLogger, nativeAdSourceType, nativeBidsStorage, waterfallRepository, waterfallFactory, featuresListener, analyticsListener, extendedWaterfallCriterion));
  }
}
