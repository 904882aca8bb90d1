/*
 * Supplies an InterstitialOnStartAdLoader to Dagger by delegating to
 * AppAdModule.provideInterstitialOnStartAdLoader. The constructor, normally reached through
 * create, only stores the module and twelve providers, and nothing is resolved at that point. Each
 * get() pulls one instance from every provider, in the order of the module method's parameters,
 * and passes them with the module to the static helper. That helper calls the module and rejects a
 * null result. The factory holds no cache, so every get() asks every provider again and calls the
 * module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager;
import mobi.garlavel.interstitial.AdOnStartManager;
import mobi.garlavel.interstitial.AdmobAdAnalytics;
import mobi.garlavel.interstitial.AdmobTimeoutBeforeInitializationCriterion;
import mobi.garlavel.interstitial.onstart.AdmobInterstitialOnStartExperimentManager;
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion;
import mobi.garlavel.interstitial.onstart.loader.InterstitialOnStartAdLoader;
import mobi.garlavel.interstitial.onstart.model.admob.AdmobInterstitialAdSaver;
import mobi.garlavel.interstitial.onstart.model.max.MaxInterstitialAdSaver;
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class AppAdModule_ProvideInterstitialOnStartAdLoaderFactory implements Factory<InterstitialOnStartAdLoader> {
  /**
   * Module instance whose provideInterstitialOnStartAdLoader method does the real construction. It
   * is held by reference, so any state kept inside the module is visible to each call made through
   * this factory.
   */
  private final AppAdModule appAdModule;

  /**
   * This field and the next have the same type, MaxInterstitialSeparatedActivityConfig, so only
   * their position tells them apart. Swapping the two in the constructor, in create or in get()
   * still compiles, but the module then receives the configs in the opposite order.
   */
  private final Provider<MaxInterstitialSeparatedActivityConfig> firstMaxInterstitialConfigProvider;

  private final Provider<MaxInterstitialSeparatedActivityConfig> secondMaxInterstitialConfigProvider;

  private final Provider<AdmobInterstitialAdSaver> admobInterstitialAdSaverProvider;

  private final Provider<AdmobTimeoutBeforeInitializationCriterion> admobTimeoutBeforeInitializationCriterionProvider;

  private final Provider<InterstitialProgressBarCriterion> interstitialProgressBarCriterionProvider;

  private final Provider<AdmobInterstitialOnStartExperimentManager> admobInterstitialOnStartExperimentManagerProvider;

  private final Provider<AdOnStartManager> adOnStartManagerProvider;

  private final Provider<AdmobAdAnalytics> admobAdAnalyticsProvider;

  private final Provider<WatchdogInterstitialAndRewardedAdManager> watchdogInterstitialAndRewardedAdManagerProvider;

  /**
   * Supplies the dispatchers object handed to the module. Like every other provider here, it is
   * queried once per get() rather than once per factory.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<MaxInterstitialAdSaver> maxInterstitialAdSaverProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public AppAdModule_ProvideInterstitialOnStartAdLoaderFactory(AppAdModule appAdModule,
      Provider<MaxInterstitialSeparatedActivityConfig> firstMaxInterstitialConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> secondMaxInterstitialConfigProvider,
      Provider<AdmobInterstitialAdSaver> admobInterstitialAdSaverProvider,
      Provider<AdmobTimeoutBeforeInitializationCriterion> admobTimeoutBeforeInitializationCriterionProvider,
      Provider<InterstitialProgressBarCriterion> interstitialProgressBarCriterionProvider,
      Provider<AdmobInterstitialOnStartExperimentManager> admobInterstitialOnStartExperimentManagerProvider,
      Provider<AdOnStartManager> adOnStartManagerProvider,
      Provider<AdmobAdAnalytics> admobAdAnalyticsProvider,
      Provider<WatchdogInterstitialAndRewardedAdManager> watchdogInterstitialAndRewardedAdManagerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<MaxInterstitialAdSaver> maxInterstitialAdSaverProvider,
      Provider<UserDataProvider> userDataProvider) {
    // Assignments only. No provider is called here, so building the factory never triggers
    // construction of any ad dependency.
    this.appAdModule = appAdModule;
    this.firstMaxInterstitialConfigProvider = firstMaxInterstitialConfigProvider;
    this.secondMaxInterstitialConfigProvider = secondMaxInterstitialConfigProvider;
    this.admobInterstitialAdSaverProvider = admobInterstitialAdSaverProvider;
    this.admobTimeoutBeforeInitializationCriterionProvider = admobTimeoutBeforeInitializationCriterionProvider;
    this.interstitialProgressBarCriterionProvider = interstitialProgressBarCriterionProvider;
    this.admobInterstitialOnStartExperimentManagerProvider = admobInterstitialOnStartExperimentManagerProvider;
    this.adOnStartManagerProvider = adOnStartManagerProvider;
    this.admobAdAnalyticsProvider = admobAdAnalyticsProvider;
    this.watchdogInterstitialAndRewardedAdManagerProvider = watchdogInterstitialAndRewardedAdManagerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.maxInterstitialAdSaverProvider = maxInterstitialAdSaverProvider;
    this.userDataProvider = userDataProvider;
  }

  /**
   * Resolves all twelve dependencies eagerly and left to right. If a provider throws, the call
   * stops before the module is reached, and providers earlier in the list may already have built
   * their instances by then.
   */
  @Override
  public InterstitialOnStartAdLoader get() {
    return provideInterstitialOnStartAdLoader(appAdModule, firstMaxInterstitialConfigProvider.get(), secondMaxInterstitialConfigProvider.get(), admobInterstitialAdSaverProvider.get(), admobTimeoutBeforeInitializationCriterionProvider.get(), interstitialProgressBarCriterionProvider.get(), admobInterstitialOnStartExperimentManagerProvider.get(), adOnStartManagerProvider.get(), admobAdAnalyticsProvider.get(), watchdogInterstitialAndRewardedAdManagerProvider.get(), coroutinesDispatchersProvider.get(), maxInterstitialAdSaverProvider.get(), userDataProvider.get());
  }

  /**
   * Static entry point for wiring this factory. It forwards the same thirteen arguments to the
   * constructor unchanged and in the same order.
   */
  public static AppAdModule_ProvideInterstitialOnStartAdLoaderFactory create(AppAdModule appAdModule,
      Provider<MaxInterstitialSeparatedActivityConfig> firstMaxInterstitialConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> secondMaxInterstitialConfigProvider,
      Provider<AdmobInterstitialAdSaver> admobInterstitialAdSaverProvider,
      Provider<AdmobTimeoutBeforeInitializationCriterion> admobTimeoutBeforeInitializationCriterionProvider,
      Provider<InterstitialProgressBarCriterion> interstitialProgressBarCriterionProvider,
      Provider<AdmobInterstitialOnStartExperimentManager> admobInterstitialOnStartExperimentManagerProvider,
      Provider<AdOnStartManager> adOnStartManagerProvider,
      Provider<AdmobAdAnalytics> admobAdAnalyticsProvider,
      Provider<WatchdogInterstitialAndRewardedAdManager> watchdogInterstitialAndRewardedAdManagerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<MaxInterstitialAdSaver> maxInterstitialAdSaverProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new AppAdModule_ProvideInterstitialOnStartAdLoaderFactory(appAdModule, firstMaxInterstitialConfigProvider, secondMaxInterstitialConfigProvider, admobInterstitialAdSaverProvider, admobTimeoutBeforeInitializationCriterionProvider, interstitialProgressBarCriterionProvider, admobInterstitialOnStartExperimentManagerProvider, adOnStartManagerProvider, admobAdAnalyticsProvider, watchdogInterstitialAndRewardedAdManagerProvider, coroutinesDispatchersProvider, maxInterstitialAdSaverProvider, userDataProvider);
  }

  /**
   * Can also be called directly with ready instances, bypassing the providers. It invokes the
   * module method once, with the arguments in the order given.
   */
  public static InterstitialOnStartAdLoader provideInterstitialOnStartAdLoader(
      AppAdModule instance, MaxInterstitialSeparatedActivityConfig firstMaxInterstitialConfig,
      MaxInterstitialSeparatedActivityConfig secondMaxInterstitialConfig, AdmobInterstitialAdSaver admobInterstitialAdSaver,
      AdmobTimeoutBeforeInitializationCriterion admobTimeoutBeforeInitializationCriterion,
      InterstitialProgressBarCriterion interstitialProgressBarCriterion,
      AdmobInterstitialOnStartExperimentManager admobInterstitialOnStartExperimentManager,
      AdOnStartManager adOnStartManager, AdmobAdAnalytics admobAdAnalytics,
      WatchdogInterstitialAndRewardedAdManager watchdogInterstitialAndRewardedAdManager,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      MaxInterstitialAdSaver maxInterstitialAdSaver, UserDataProvider userDataProvider) {
    // checkNotNullFromProvides returns the module's result as is, or throws NullPointerException
    // if the module returned null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialOnStartAdLoader(firstMaxInterstitialConfig, secondMaxInterstitialConfig, admobInterstitialAdSaver, admobTimeoutBeforeInitializationCriterion, interstitialProgressBarCriterion, admobInterstitialOnStartExperimentManager, adOnStartManager, admobAdAnalytics, watchdogInterstitialAndRewardedAdManager, coroutinesDispatchersProvider, maxInterstitialAdSaver, userDataProvider));
  }
}
