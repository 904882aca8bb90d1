/*
 * Creates NativeHeaderBiddingControllerV3 instances for Dagger from nine providers kept by the
 * constructor or create(). On each get(), seven dependencies are resolved at once. The waterfall
 * repository and the native waterfall factory are instead wrapped in Lazy handles, so they are
 * only built when the controller first asks for them. The integer provider's value is unboxed into
 * the controller's maxPendingRequests parameter. newInstance is the single place the constructor
 * is called, so get() and callers holding ready objects build the controller the same way.
 */
package mobi.garlavel.ads.headerbidding.engine_v3;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener;

@DaggerGenerated
public final class NativeHeaderBiddingControllerV3_Factory implements Factory<NativeHeaderBiddingControllerV3> {
  private final Provider<IUserDataProvider> userDataProvider;

  private final Provider<IHeaderBiddingLogger> loggerProvider;

  private final Provider<NativeAdSourceType> adSourceTypeProvider;

  private final Provider<NativeBidsStorage> bidsStorageProvider;

  private final Provider<InHouseWaterfallRepository> waterfallRepositoryProvider;

  private final Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider;

  /**
   * Boxed provider whose value becomes an int in newInstance, so a null from it would throw
   * NullPointerException at the unboxing in get().
   */
  private final Provider<Integer> intValueProvider;

  private final Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider;

  private final Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider;

  public NativeHeaderBiddingControllerV3_Factory(Provider<IUserDataProvider> userDataProvider,
      Provider<IHeaderBiddingLogger> loggerProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<Integer> intValueProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider) {
    this.userDataProvider = userDataProvider;
    this.loggerProvider = loggerProvider;
    this.adSourceTypeProvider = adSourceTypeProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.waterfallRepositoryProvider = waterfallRepositoryProvider;
    this.waterfallFactoryProvider = waterfallFactoryProvider;
    this.intValueProvider = intValueProvider;
    this.featuresListenerProvider = featuresListenerProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public NativeHeaderBiddingControllerV3 get() {
    // Arguments follow the constructor's order. DoubleCheck.lazy wraps a provider so that its
    // get() runs at most once, on the first Lazy.get(), with the result cached under
    // double-checked locking. Since this line makes a new Lazy per call, each controller memoizes
    // its own value from each of the two providers.
    return newInstance(userDataProvider.get(), loggerProvider.get(), adSourceTypeProvider.get(), bidsStorageProvider.get(), DoubleCheck.lazy(waterfallRepositoryProvider), DoubleCheck.lazy(waterfallFactoryProvider), intValueProvider.get(), featuresListenerProvider.get(), analyticsListenerProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory; nothing is resolved until get() is called.
   */
  public static NativeHeaderBiddingControllerV3_Factory create(
      Provider<IUserDataProvider> userDataProvider, Provider<IHeaderBiddingLogger> loggerProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<NativeBidsStorage> bidsStorageProvider,
      Provider<InHouseWaterfallRepository> waterfallRepositoryProvider,
      Provider<InHouseNativeWaterfallFactory> waterfallFactoryProvider,
      Provider<Integer> intValueProvider,
      Provider<NativeHeaderBiddingFeaturesListenerV3> featuresListenerProvider,
      Provider<NativeHeaderBiddingAnalyticsListener> analyticsListenerProvider) {
    return new NativeHeaderBiddingControllerV3_Factory(userDataProvider, loggerProvider, adSourceTypeProvider, bidsStorageProvider, waterfallRepositoryProvider, waterfallFactoryProvider, intValueProvider, featuresListenerProvider, analyticsListenerProvider);
  }

  /**
   * Takes already-resolved objects and Lazy handles, so a caller can build a controller without
   * providers; the int parameter goes straight through to the constructor.
   */
  public static NativeHeaderBiddingControllerV3 newInstance(IUserDataProvider userDataProvider,
      IHeaderBiddingLogger logger, NativeAdSourceType adSourceType,
      NativeBidsStorage bidsStorage, Lazy<InHouseWaterfallRepository> waterfallRepository,
      Lazy<InHouseNativeWaterfallFactory> waterfallFactory, int maxPendingRequests,
      NativeHeaderBiddingFeaturesListenerV3 featuresListener,
      NativeHeaderBiddingAnalyticsListener analyticsListener) {
    return new NativeHeaderBiddingControllerV3(userDataProvider, logger, adSourceType, bidsStorage, waterfallRepository, waterfallFactory, maxPendingRequests, featuresListener, analyticsListener);
  }
}
