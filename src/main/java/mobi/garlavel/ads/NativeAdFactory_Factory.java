/*
 * Supplies NativeAdFactory for dependency injection from twelve providers. get() resolves eleven
 * of them at once and passes them in a fixed order through newInstance() to the constructor. It
 * wraps nativeAdRepository in a Dagger Lazy instead, so that repository is obtained only when
 * NativeAdFactory first asks for it. The three NativeAdMiteZaRepository dependencies therefore
 * differ in timing as well as position: the fourth argument is deferred, while the ninth and tenth
 * are resolved eagerly.
 */
package mobi.garlavel.ads;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.garlavel.NativeAdSourceType;
import com.miteza.native_ad.NativeAdMiteZaRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdFactory_Factory implements Factory<NativeAdFactory> {
  private final Provider<Initializer> initializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider;

  // nativeAdRepository, doubleNativeRepository and secondNativeRepository share the type
  // NativeAdMiteZaRepository, so only their position tells them apart. Swapping two of them in the
  // constructor, create() or newInstance() still compiles but hands the wrong repository to
  // NativeAdFactory.
  private final Provider<NativeAdMiteZaRepository> nativeAdRepository;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider;

  // Resolved in every get(), unlike nativeAdRepository, so each new NativeAdFactory causes this
  // repository to be requested right away.
  private final Provider<NativeAdMiteZaRepository> doubleNativeRepository;

  private final Provider<NativeAdMiteZaRepository> secondNativeRepository;

  private final Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

  // Stores the providers only; none is called during construction, and this order must match
  // create(), get() and newInstance().
  public NativeAdFactory_Factory(Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<NativeAdMiteZaRepository> nativeAdRepository,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<NativeAdMiteZaRepository> doubleNativeRepository,
      Provider<NativeAdMiteZaRepository> secondNativeRepository,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    this.initializerProvider = initializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.nativeAdParamsProviderProvider = nativeAdParamsProviderProvider;
    this.nativeAdRepository = nativeAdRepository;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxNativeWaterfallAnalyticsProvider = maxNativeWaterfallAnalyticsProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.doubleNativeAdManagerFactoryProvider = doubleNativeAdManagerFactoryProvider;
    this.doubleNativeRepository = doubleNativeRepository;
    this.secondNativeRepository = secondNativeRepository;
    this.interstitialOnButtonCriterionProvider = interstitialOnButtonCriterionProvider;
    this.facebookNativeAdTypeManagerProvider = facebookNativeAdTypeManagerProvider;
  }

  @Override
  public NativeAdFactory get() {
    // DoubleCheck.lazy turns the provider into a Lazy that calls it on the first Lazy.get() and
    // returns that cached object afterwards. Each get() here makes a new Lazy, so the caching
    // holds within one NativeAdFactory, not across them. A failure in the repository provider
    // therefore surfaces at that first use inside NativeAdFactory, while a failure in any of the
    // other eleven providers stops this call before the constructor runs.
    return newInstance(initializerProvider.get(), nativeAdManagerFactoryProvider.get(), nativeAdParamsProviderProvider.get(), DoubleCheck.lazy( nativeAdRepository), nativeAdSourceTypeProvider.get(), maxNativeWaterfallAnalyticsProvider.get(), doubleNativeConfigProvider.get(), doubleNativeAdManagerFactoryProvider.get(), doubleNativeRepository.get(), secondNativeRepository.get(), interstitialOnButtonCriterionProvider.get(), facebookNativeAdTypeManagerProvider.get());
  }

  // Only forwards to the constructor with the same twelve providers in the same order.
  public static NativeAdFactory_Factory create(Provider<Initializer> initializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider,
      Provider<NativeAdMiteZaRepository> nativeAdRepository,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<NativeAdMiteZaRepository> doubleNativeRepository,
      Provider<NativeAdMiteZaRepository> secondNativeRepository,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    return new NativeAdFactory_Factory(initializerProvider, nativeAdManagerFactoryProvider, nativeAdParamsProviderProvider, nativeAdRepository, nativeAdSourceTypeProvider, maxNativeWaterfallAnalyticsProvider, doubleNativeConfigProvider, doubleNativeAdManagerFactoryProvider, doubleNativeRepository, secondNativeRepository, interstitialOnButtonCriterionProvider, facebookNativeAdTypeManagerProvider);
  }

  // Unlike get(), this takes the first repository as an already built Lazy, so the caller supplies
  // its own deferral; the ninth and tenth arguments are plain instances.
  public static NativeAdFactory newInstance(Initializer initializer,
      NativeAdManagerFactory nativeAdManagerFactory,
      NativeAdParamsProvider nativeAdParamsProvider,
      Lazy<NativeAdMiteZaRepository> nativeAdRepository, NativeAdSourceType nativeAdSourceType,
      MaxNativeWaterfallAnalytics maxNativeWaterfallAnalytics,
      DoubleNativeConfig doubleNativeConfig,
      DoubleNativeAdManagerFactory doubleNativeAdManagerFactory,
      NativeAdMiteZaRepository doubleNativeRepository,
      NativeAdMiteZaRepository secondNativeRepository,
      InterstitialOnButtonCriterion interstitialOnButtonCriterion,
      FacebookNativeAdTypeManager facebookNativeAdTypeManager) {
    // In this signature the first repository is a Lazy, so the compiler would catch it being
    // swapped with the other two, but the ninth and tenth arguments still share one type and
    // depend on position alone.
    return new NativeAdFactory(initializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdRepository, nativeAdSourceType, maxNativeWaterfallAnalytics, doubleNativeConfig, doubleNativeAdManagerFactory, doubleNativeRepository, secondNativeRepository, interstitialOnButtonCriterion, facebookNativeAdTypeManager);
  }
}
