/*
 * Supplies the NativeAdFactory by forwarding twelve dependencies to
 * NewGalleryAdModule.provideNativeAdFactory. create only stores one Provider per dependency. Each
 * get() resolves eleven of them at once and wraps only nativeAdMiteZaRepositoryProvider in a Lazy.
 * The static provideNativeAdFactory mirrors the module method's parameter list and rejects a null
 * return, so the two stay in step when either changes.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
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

@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final NewGalleryAdModule module;

  private final Provider<Initializer> adInitializerProvider;

  private final Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> nativeAdParamsProvider;

  /**
   * The single-native repository, the only input handed over as a Lazy. Its construction is
   * deferred until whoever holds the handle calls get on it, and then happens at most once per
   * handle.
   */
  private final Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider;

  private final Provider<NativeAdSourceType> nativeAdSourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider;

  /**
   * The double-native config and manager factory are resolved on every get(), together with both
   * double-native repositories, whether or not the module ends up using them.
   */
  private final Provider<DoubleNativeConfig> doubleNativeConfigProvider;

  private final Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider;

  /**
   * Three fields share the NativeAdMiteZaRepository type and differ only by position. The
   * constructor, create, get and the static method must all keep the primary and secondary slots
   * in the same order. Otherwise the two double-native repositories would be swapped with no
   * compile error.
   */
  private final Provider<NativeAdMiteZaRepository> primaryDoubleNativeMiteZaRepositoryProvider;

  private final Provider<NativeAdMiteZaRepository> secondaryDoubleNativeMiteZaRepositoryProvider;

  private final Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider;

  private final Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider;

  public NewGalleryAdModule_ProvideNativeAdFactoryFactory(NewGalleryAdModule module,
      Provider<Initializer> adInitializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<NativeAdMiteZaRepository> primaryDoubleNativeMiteZaRepositoryProvider,
      Provider<NativeAdMiteZaRepository> secondaryDoubleNativeMiteZaRepositoryProvider,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    this.module = module;
    this.adInitializerProvider = adInitializerProvider;
    this.nativeAdManagerFactoryProvider = nativeAdManagerFactoryProvider;
    this.nativeAdParamsProvider = nativeAdParamsProvider;
    this.nativeAdMiteZaRepositoryProvider = nativeAdMiteZaRepositoryProvider;
    this.nativeAdSourceTypeProvider = nativeAdSourceTypeProvider;
    this.maxNativeWaterfallAnalyticsProvider = maxNativeWaterfallAnalyticsProvider;
    this.doubleNativeConfigProvider = doubleNativeConfigProvider;
    this.doubleNativeAdManagerFactoryProvider = doubleNativeAdManagerFactoryProvider;
    this.primaryDoubleNativeMiteZaRepositoryProvider = primaryDoubleNativeMiteZaRepositoryProvider;
    this.secondaryDoubleNativeMiteZaRepositoryProvider = secondaryDoubleNativeMiteZaRepositoryProvider;
    this.interstitialOnButtonCriterionProvider = interstitialOnButtonCriterionProvider;
    this.facebookNativeAdTypeManagerProvider = facebookNativeAdTypeManagerProvider;
  }

  @Override
  public NativeAdFactory get() {
    // Eleven providers are called right here, so every dependency except the single-native
    // repository is built, or fetched from its scope, each time a NativeAdFactory is requested.
    // Java evaluates arguments left to right, which fixes the order of these calls. If one throws,
    // the exception leaves get() before the module method is reached.
    return provideNativeAdFactory(module, adInitializerProvider.get(), nativeAdManagerFactoryProvider.get(), nativeAdParamsProvider.get(), DoubleCheck.lazy(nativeAdMiteZaRepositoryProvider), nativeAdSourceTypeProvider.get(), maxNativeWaterfallAnalyticsProvider.get(), doubleNativeConfigProvider.get(), doubleNativeAdManagerFactoryProvider.get(), primaryDoubleNativeMiteZaRepositoryProvider.get(), secondaryDoubleNativeMiteZaRepositoryProvider.get(), interstitialOnButtonCriterionProvider.get(), facebookNativeAdTypeManagerProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeAdFactoryFactory create(NewGalleryAdModule module,
      Provider<Initializer> adInitializerProvider,
      Provider<NativeAdManagerFactory> nativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> nativeAdParamsProvider,
      Provider<NativeAdMiteZaRepository> nativeAdMiteZaRepositoryProvider,
      Provider<NativeAdSourceType> nativeAdSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> maxNativeWaterfallAnalyticsProvider,
      Provider<DoubleNativeConfig> doubleNativeConfigProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<NativeAdMiteZaRepository> primaryDoubleNativeMiteZaRepositoryProvider,
      Provider<NativeAdMiteZaRepository> secondaryDoubleNativeMiteZaRepositoryProvider,
      Provider<InterstitialOnButtonCriterion> interstitialOnButtonCriterionProvider,
      Provider<FacebookNativeAdTypeManager> facebookNativeAdTypeManagerProvider) {
    // Only stores the providers; no provider is called until get() runs.
    return new NewGalleryAdModule_ProvideNativeAdFactoryFactory(module, adInitializerProvider, nativeAdManagerFactoryProvider, nativeAdParamsProvider, nativeAdMiteZaRepositoryProvider, nativeAdSourceTypeProvider, maxNativeWaterfallAnalyticsProvider, doubleNativeConfigProvider, doubleNativeAdManagerFactoryProvider, primaryDoubleNativeMiteZaRepositoryProvider, secondaryDoubleNativeMiteZaRepositoryProvider, interstitialOnButtonCriterionProvider, facebookNativeAdTypeManagerProvider);
  }

  public static NativeAdFactory provideNativeAdFactory(NewGalleryAdModule instance,
      Initializer adInitializer, NativeAdManagerFactory nativeAdManagerFactory,
      NativeAdParamsProvider nativeAdParamsProvider,
      Lazy<NativeAdMiteZaRepository> nativeAdMiteZaRepository,
      NativeAdSourceType nativeAdSourceType,
      MaxNativeWaterfallAnalytics maxNativeWaterfallAnalytics,
      DoubleNativeConfig doubleNativeConfig,
      DoubleNativeAdManagerFactory doubleNativeAdManagerFactory,
      NativeAdMiteZaRepository primaryDoubleNativeMiteZaRepository,
      NativeAdMiteZaRepository secondaryDoubleNativeMiteZaRepository,
      InterstitialOnButtonCriterion interstitialOnButtonCriterion,
      FacebookNativeAdTypeManager facebookNativeAdTypeManager) {
    // A null return from provideNativeAdFactory becomes a NullPointerException. Callers that
    // already hold resolved values can use this static method without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdFactory(adInitializer, nativeAdManagerFactory, nativeAdParamsProvider, nativeAdMiteZaRepository, nativeAdSourceType, maxNativeWaterfallAnalytics, doubleNativeConfig, doubleNativeAdManagerFactory, primaryDoubleNativeMiteZaRepository, secondaryDoubleNativeMiteZaRepository, interstitialOnButtonCriterion, facebookNativeAdTypeManager));
  }
}
