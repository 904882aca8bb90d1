/*
 * Assembles a NativeAdFactory from ten dependencies through
 * CommentsAdModule.provideNativeAdFactory. On each get(), nine of them are resolved immediately in
 * parameter order. Only NativeAdMiteZaRepository is wrapped in a Lazy, so it is created only if
 * the built factory actually calls get() on it. The factory keeps no instance, so every get() runs
 * the module method again and returns its non-null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;
import com.miteza.native_ad.NativeAdMiteZaRepository;
import com.mopub.nativeads.garlavel.NativeAdSourceType;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.ids.NativeAdParamsProvider;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion;
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics;

/**
 * Implements Factory, so it can be used in the graph wherever a Provider of NativeAdFactory is
 * expected.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  // The module whose method builds the result; the same instance is used for every get().
  private final CommentsAdModule module;

  // Initializer handed straight to the module. It is fetched on every get(), before the module
  // runs.
  private final Provider<Initializer> adInitializerProvider;

  private final Provider<DefaultNativeAdManagerFactory> nativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider;

  // The only dependency in this class that is passed as a Lazy, so building a NativeAdFactory does
  // not by itself create the repository.
  private final Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider;

  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  // CommentsAdModule also has a provideDoubleNativeAdManagerFactory method that returns this same
  // type.
  private final Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider;

  private final Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

  // Only stores the providers; no dependency is created until get() is called.
  public CommentsAdModule_ProvideNativeAdFactoryFactory(CommentsAdModule module, Provider<Initializer> adInitializerProvider, Provider<DefaultNativeAdManagerFactory> nativeAdManagerFactoryProvider, Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider, Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider, Provider<DoubleNativeConfig> doubleNativeConfigProvider, Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider, Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider, Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    this.module = module;
    this.adInitializerProvider = adInitializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.nativeAdParamsProviderProvider = nativeAdParamsProviderProvider;
    this.nativeAdMiteZaRepositoryProvider = nativeAdMiteZaRepositoryProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxNativeWaterfallAnalyticsProvider = maxNativeWaterfallAnalyticsProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.doubleNativeAdManagerFactoryProvider = doubleNativeAdManagerFactoryProvider;
    this.interstitialOnButtonCriterionProvider = interstitialOnButtonCriterionProvider;
    this.facebookNativeAdTypeManagerProvider = facebookNativeAdTypeManagerProvider;
  }

  @Override
  public NativeAdFactory get() {
    // Java evaluates arguments left to right, so the initializer is obtained first and the
    // FacebookNativeAdTypeManager last. If any provider throws, the ones after it are not called
    // and the module method never runs. DoubleCheck.lazy makes a new Lazy on each call, and that
    // Lazy calls its provider at most once and caches the value inside itself.
    return provideNativeAdFactory(module, adInitializerProvider.get(), nativeAdManagerFactoryProvider.get(), nativeAdParamsProviderProvider.get(), DoubleCheck.lazy(nativeAdMiteZaRepositoryProvider), nativeAdSourceTypeProvider.get(), maxNativeWaterfallAnalyticsProvider.get(), doubleNativeConfigProvider.get(), doubleNativeAdManagerFactoryProvider.get(), interstitialOnButtonCriterionProvider.get(), facebookNativeAdTypeManagerProvider.get());
  }

  // Static factory method equivalent to the constructor.
  public static CommentsAdModule_ProvideNativeAdFactoryFactory create(CommentsAdModule module, Provider<Initializer> adInitializerProvider, Provider<DefaultNativeAdManagerFactory> nativeAdManagerFactoryProvider, Provider<NativeAdParamsProvider> nativeAdParamsProviderProvider, Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider, Provider<NativeAdSourceType> nativeAdSourceTypeProvider, Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider, Provider<DoubleNativeConfig> doubleNativeConfigProvider, Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider, Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider, Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    return new CommentsAdModule_ProvideNativeAdFactoryFactory(module, adInitializerProvider, nativeAdManagerFactoryProvider, nativeAdParamsProviderProvider, nativeAdMiteZaRepositoryProvider, nativeAdSourceTypeProvider, maxNativeWaterfallAnalyticsProvider, doubleNativeConfigProvider, doubleNativeAdManagerFactoryProvider, interstitialOnButtonCriterionProvider, facebookNativeAdTypeManagerProvider);
  }

  // Can be called without a factory instance, for example to supply a hand-made Lazy. A null
  // result from the module is turned into a NullPointerException.
  public static NativeAdFactory provideNativeAdFactory(CommentsAdModule instance, Initializer adInitializer, DefaultNativeAdManagerFactory nativeAdManagerFactory, NativeAdParamsProvider nativeAdParamsProvider, Lazy<NativeAdMiteZaRepository> nativeAdMiteZaRepository, NativeAdSourceType nativeAdSourceType, MaxNativeWaterfallAnalytics maxNativeWaterfallAnalytics, DoubleNativeConfig doubleNativeConfig, DoubleNativeAdManagerFactory doubleNativeAdManagerFactory, InterstitialOnButtonCriterion interstitialOnButtonCriterion, FacebookNativeAdTypeManager facebookNativeAdTypeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdFactory(adInitializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository, nativeAdSourceType, maxNativeWaterfallAnalytics, doubleNativeConfig, doubleNativeAdManagerFactory, interstitialOnButtonCriterion, facebookNativeAdTypeManager));
  }
}
