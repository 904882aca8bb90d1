/*
 * Supplies the INativeInHouseHeaderBiddingLoaderController by passing nine dependencies to the
 * module's providePrimaryNativeHeaderBiddingController method. On get(), the waterfall repository
 * and the native waterfall factory go in as Lazy handles. The other seven, including the features
 * listener and the analytics listener, are resolved at once. The features listener and native
 * waterfall factory parameters have the same types that the sibling factories in this package
 * produce. A null from the module method is rejected before it is returned, and no result is
 * cached by this factory.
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

@DaggerGenerated
public final class NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingControllerFactory implements Factory<INativeInHouseHeaderBiddingLoaderController> {
  private final NewGalleryAdModule module;

  /**
   * Typed as the IUserDataProvider interface, unlike the concrete UserDataProvider that the entry
   * provider factories take.
   */
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IHeaderBiddingLogger> headerBiddingLogger;

  private final Provider<NativeAdSourceType> nativeAdSourceType;

  private final Provider<NativeBidsStorage> nativeBidsStorage;

  /**
   * Deferred through a Lazy, so building the controller does not build the repository. The
   * module's code builds it on its first Lazy.get() and reuses that value on later calls to the
   * same Lazy.
   */
  private final Provider<InHouseWaterfallRepository> waterfallRepository;

  /**
   * Also deferred. The waterfall factory and whatever it depends on are built only when the
   * controller's code first needs them.
   */
  private final Provider<InHouseNativeWaterfallFactory> nativeWaterfallFactory;

  /**
   * Resolved eagerly, unlike the two waterfall dependencies, so the listener exists by the time
   * the module method runs.
   */
  private final Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListener;

  private final Provider<NativeHeaderBiddingAnalyticsListener> analyticsListener;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion;

  public NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingControllerFactory(
      NewGalleryAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLogger,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<NativeBidsStorage> nativeBidsStorage,
      Provider<InHouseWaterfallRepository> waterfallRepository,
      Provider<InHouseNativeWaterfallFactory> nativeWaterfallFactory,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListener,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListener,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.headerBiddingLogger = headerBiddingLogger;
    this.nativeAdSourceType = nativeAdSourceType;
    this.nativeBidsStorage = nativeBidsStorage;
    this.waterfallRepository = waterfallRepository;
    this.nativeWaterfallFactory = nativeWaterfallFactory;
    this.featuresListener = featuresListener;
    this.analyticsListener = analyticsListener;
    this.extendedWaterfallCriterion = extendedWaterfallCriterion;
  }

  /**
   * Evaluation order is userDataProvider, headerBiddingLogger, nativeAdSourceType and
   * nativeBidsStorage, then the two Lazy wrappers, which resolve nothing, then featuresListener,
   * analyticsListener and extendedWaterfallCriterion. An exception from any eager provider leaves
   * get() before the module is called.
   */
  @Override
  public INativeInHouseHeaderBiddingLoaderController get() {
    return providePrimaryNativeHeaderBiddingController(module, userDataProvider.get(), headerBiddingLogger.get(), nativeAdSourceType.get(), nativeBidsStorage.get(), DoubleCheck.lazy(waterfallRepository), DoubleCheck.lazy(nativeWaterfallFactory), featuresListener.get(), analyticsListener.get(), extendedWaterfallCriterion.get());
  }

  /**
   * Does the same as the constructor. The Provider arguments must keep this order, because each
   * one is stored in the field of the matching type.
   */
  public static NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingControllerFactory create(
      NewGalleryAdModule module, Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLogger,
      Provider<NativeAdSourceType> nativeAdSourceType,
      Provider<NativeBidsStorage> nativeBidsStorage,
      Provider<InHouseWaterfallRepository> waterfallRepository,
      Provider<InHouseNativeWaterfallFactory> nativeWaterfallFactory,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListener,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListener,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterion) {
    return new NewGalleryAdModule_ProvidePrimaryNativeHeaderBiddingControllerFactory(module, userDataProvider, headerBiddingLogger, nativeAdSourceType, nativeBidsStorage, waterfallRepository, nativeWaterfallFactory, featuresListener, analyticsListener, extendedWaterfallCriterion);
  }

  /**
   * Takes the nine dependencies already resolved, except the two Lazy handles, and forwards them
   * to the module in the same order.
   */
  public static INativeInHouseHeaderBiddingLoaderController providePrimaryNativeHeaderBiddingController(
      NewGalleryAdModule instance, IUserDataProvider userDataProvider,
      IHeaderBiddingLogger headerBiddingLogger, NativeAdSourceType nativeAdSourceType,
      NativeBidsStorage nativeBidsStorage,
      Lazy<InHouseWaterfallRepository> waterfallRepository,
      Lazy<InHouseNativeWaterfallFactory> nativeWaterfallFactory,
      NativeHeaderBiddingFeaturesListenerV3 featuresListener,
      NativeHeaderBiddingAnalyticsListener analyticsListener,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point, instead of a later failure inside whatever uses the controller.
    return Preconditions.checkNotNullFromProvides(instance.providePrimaryNativeHeaderBiddingController(userDataProvider, headerBiddingLogger, nativeAdSourceType, nativeBidsStorage, waterfallRepository, nativeWaterfallFactory, featuresListener, analyticsListener, extendedWaterfallCriterion));
  }
}
