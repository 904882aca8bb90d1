/*
 * Builds the NativeAdFactory used for replies by handing ten dependencies and the held
 * CommentsAdModule to the module's provideRepliesNativeAdFactory. Its inputs range from an
 * Initializer and native ad manager factories to analytics, a criterion and a Facebook native ad
 * type manager; this class only resolves and forwards them. The static provide method makes the
 * module call and rejects a null result with NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.rx.Initializer;

import com.mopub.nativeads.garlavel.NativeAdSourceType;
import com.miteza.native_ad.NativeAdMiteZaRepository;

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
public final class CommentsAdModule_ProvideRepliesNativeAdFactoryFactory implements Factory<NativeAdFactory> {
  private final CommentsAdModule module;

  /**
   * Each field holds a Provider, not an instance, so constructing the factory builds no
   * dependency; resolution happens on each get() call.
   */
  private final Provider<Initializer> initializerProvider;

  private final Provider<DefaultNativeAdManagerFactory> defaultNativeAdManagerFactoryProvider;

  private final Provider<NativeAdParamsProvider> paramsProvider;

  /**
   * Kept as a Provider so get() can wrap it in DoubleCheck.lazy; a direct call to
   * provideRepliesNativeAdFactory must supply its own Lazy instead.
   */
  private final Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider;

  private final Provider<NativeAdSourceType> adSourceTypeProvider;

  private final Provider<MaxNativeWaterfallAnalytics> analyticsProvider;

  private final Provider<DoubleNativeConfig> configProvider;

  /**
   * Paired with DoubleNativeConfig and DefaultNativeAdManagerFactory; all three are resolved on
   * every get(), whether or not the module uses them.
   */
  private final Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider;

  private final Provider<InterstitialOnButtonCriterion> criterionProvider;

  private final Provider<FacebookNativeAdTypeManager> adTypeManagerProvider;

  /**
   * References are stored as passed, so a null provider surfaces as a NullPointerException at the
   * first get() rather than here.
   */
  public CommentsAdModule_ProvideRepliesNativeAdFactoryFactory(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<DefaultNativeAdManagerFactory> defaultNativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<DoubleNativeConfig> configProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<InterstitialOnButtonCriterion> criterionProvider,
      Provider<FacebookNativeAdTypeManager> adTypeManagerProvider) {
    this.module = module;
    this.initializerProvider = initializerProvider;
    this.defaultNativeAdManagerFactoryProvider = defaultNativeAdManagerFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.miteZaRepositoryProvider = miteZaRepositoryProvider;
    this.adSourceTypeProvider = adSourceTypeProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.doubleNativeAdManagerFactoryProvider = doubleNativeAdManagerFactoryProvider;
    this.criterionProvider = criterionProvider;
    this.adTypeManagerProvider = adTypeManagerProvider;
  }

  /**
   * Each call creates a fresh set of eager dependencies and a new Lazy for the MiteZa repository,
   * so two get() calls share an instance only if the underlying provider itself returns the same
   * one.
   */
  @Override
  public NativeAdFactory get() {
    // Only the MiteZa repository is wrapped with DoubleCheck.lazy. It is created on its first
    // Lazy.get() and reused by that Lazy from then on, so the module controls whether it is ever
    // built. The other nine dependencies are resolved eagerly, left to right. A provider that
    // throws stops the resolution of the ones after it.
    return provideRepliesNativeAdFactory(module, initializerProvider.get(), defaultNativeAdManagerFactoryProvider.get(), paramsProvider.get(), DoubleCheck.lazy(miteZaRepositoryProvider), adSourceTypeProvider.get(), analyticsProvider.get(), configProvider.get(), doubleNativeAdManagerFactoryProvider.get(), criterionProvider.get(), adTypeManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor; like the constructor, it invokes none of the providers.
   */
  public static CommentsAdModule_ProvideRepliesNativeAdFactoryFactory create(CommentsAdModule module,
      Provider<Initializer> initializerProvider,
      Provider<DefaultNativeAdManagerFactory> defaultNativeAdManagerFactoryProvider,
      Provider<NativeAdParamsProvider> paramsProvider,
      Provider<NativeAdMiteZaRepository> miteZaRepositoryProvider,
      Provider<NativeAdSourceType> adSourceTypeProvider,
      Provider<MaxNativeWaterfallAnalytics> analyticsProvider,
      Provider<DoubleNativeConfig> configProvider,
      Provider<DoubleNativeAdManagerFactory> doubleNativeAdManagerFactoryProvider,
      Provider<InterstitialOnButtonCriterion> criterionProvider,
      Provider<FacebookNativeAdTypeManager> adTypeManagerProvider) {
    return new CommentsAdModule_ProvideRepliesNativeAdFactoryFactory(module, initializerProvider, defaultNativeAdManagerFactoryProvider, paramsProvider, miteZaRepositoryProvider, adSourceTypeProvider, analyticsProvider, configProvider, doubleNativeAdManagerFactoryProvider, criterionProvider, adTypeManagerProvider);
  }

  /**
   * Takes resolved instances except miteZaRepository, which stays a Lazy so the module controls
   * when the repository is created. Use this method when the dependencies are already at hand; it
   * calls the module once per invocation.
   */
  public static NativeAdFactory provideRepliesNativeAdFactory(CommentsAdModule instance,
      Initializer initializer, DefaultNativeAdManagerFactory defaultNativeAdManagerFactory,
      NativeAdParamsProvider paramsProvider, Lazy<NativeAdMiteZaRepository> miteZaRepository,
      NativeAdSourceType adSourceType, MaxNativeWaterfallAnalytics analytics,
      DoubleNativeConfig config, DoubleNativeAdManagerFactory doubleNativeAdManagerFactory,
      InterstitialOnButtonCriterion criterion, FacebookNativeAdTypeManager adTypeManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesNativeAdFactory(initializer, defaultNativeAdManagerFactory, paramsProvider, miteZaRepository, adSourceType, analytics, config, doubleNativeAdManagerFactory, criterion, adTypeManager));
  }
}
