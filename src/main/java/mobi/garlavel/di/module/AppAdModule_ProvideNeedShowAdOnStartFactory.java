/*
 * Supplies the NeedShowAdOnStartManager by delegating to AppAdModule.provideNeedShowAdOnStart. Its
 * inputs fall into two groups. One criterion, one experiment manager and three separated-activity
 * configs are resolved right away by get(). Five candidate need-show managers are passed only as
 * Lazy wrappers. Only the candidates whose Lazy the module or its result actually reads are ever
 * constructed, each at most once per get(). Nothing is cached between calls, and a null from the
 * module raises NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.NeedShowAdOnStartManager;
import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager;
import mobi.garlavel.interstitial.appopen.AppOpenNeedShowAdOnStartManager;
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.appopen.separatedactivity.SeparatedActivityAppOpenNeedShowAdOnStartManager;
import mobi.garlavel.interstitial.onstart.InterstitialNeedShowAdOnStartManager;
import mobi.garlavel.interstitial.onstart.InterstitialOnStartWithFacebookCriterion;
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.separatedActivity.SeparatedActivityInterstitialNeedShowAdOnStartManager;
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialNeedShowManager;
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig;

@DaggerGenerated
public final class AppAdModule_ProvideNeedShowAdOnStartFactory implements Factory<NeedShowAdOnStartManager> {
  private final AppAdModule appAdModule;

  /**
   * Criterion object fetched eagerly on each get(). It is the first argument the module receives
   * after the module itself.
   */
  private final Provider<InterstitialOnStartWithFacebookCriterion> interstitialOnStartWithFacebookCriterionProvider;

  private final Provider<AdmobAppOpenExperimentManager> admobAppOpenExperimentManagerProvider;

  /**
   * This config provider and the next two are resolved eagerly, so those objects are obtained on
   * every get() even when none of the lazily held managers is touched.
   */
  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider;

  private final Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

  /**
   * This provider and the four after it feed DoubleCheck.lazy in get(). Calling one of them
   * directly there instead would construct that manager up front and lose the deferral.
   */
  private final Provider<MaxInterstitialNeedShowManager> maxInterstitialNeedShowManagerProvider;

  private final Provider<InterstitialNeedShowAdOnStartManager> interstitialNeedShowAdOnStartManagerProvider;

  private final Provider<AppOpenNeedShowAdOnStartManager> appOpenNeedShowAdOnStartManagerProvider;

  private final Provider<SeparatedActivityInterstitialNeedShowAdOnStartManager> separatedActivityInterstitialNeedShowAdOnStartManagerProvider;

  private final Provider<SeparatedActivityAppOpenNeedShowAdOnStartManager> separatedActivityAppOpenNeedShowAdOnStartManagerProvider;

  public AppAdModule_ProvideNeedShowAdOnStartFactory(AppAdModule appAdModule,
      Provider<InterstitialOnStartWithFacebookCriterion> interstitialOnStartWithFacebookCriterionProvider,
      Provider<AdmobAppOpenExperimentManager> admobAppOpenExperimentManagerProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<MaxInterstitialNeedShowManager> maxInterstitialNeedShowManagerProvider,
      Provider<InterstitialNeedShowAdOnStartManager> interstitialNeedShowAdOnStartManagerProvider,
      Provider<AppOpenNeedShowAdOnStartManager> appOpenNeedShowAdOnStartManagerProvider,
      Provider<SeparatedActivityInterstitialNeedShowAdOnStartManager> separatedActivityInterstitialNeedShowAdOnStartManagerProvider,
      Provider<SeparatedActivityAppOpenNeedShowAdOnStartManager> separatedActivityAppOpenNeedShowAdOnStartManagerProvider) {
    // Stores references only. No provider is invoked during construction.
    this.appAdModule = appAdModule;
    this.interstitialOnStartWithFacebookCriterionProvider = interstitialOnStartWithFacebookCriterionProvider;
    this.admobAppOpenExperimentManagerProvider = admobAppOpenExperimentManagerProvider;
    this.admobInterstitialSeparatedActivityConfigProvider = admobInterstitialSeparatedActivityConfigProvider;
    this.maxInterstitialSeparatedActivityConfigProvider = maxInterstitialSeparatedActivityConfigProvider;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
    this.maxInterstitialNeedShowManagerProvider = maxInterstitialNeedShowManagerProvider;
    this.interstitialNeedShowAdOnStartManagerProvider = interstitialNeedShowAdOnStartManagerProvider;
    this.appOpenNeedShowAdOnStartManagerProvider = appOpenNeedShowAdOnStartManagerProvider;
    this.separatedActivityInterstitialNeedShowAdOnStartManagerProvider = separatedActivityInterstitialNeedShowAdOnStartManagerProvider;
    this.separatedActivityAppOpenNeedShowAdOnStartManagerProvider = separatedActivityAppOpenNeedShowAdOnStartManagerProvider;
  }

  /**
   * Argument order must match the module method: five eager values, then five Lazy wrappers. Each
   * wrapper is built over its own provider and is new for this call.
   */
  @Override
  public NeedShowAdOnStartManager get() {
    return provideNeedShowAdOnStart(appAdModule, interstitialOnStartWithFacebookCriterionProvider.get(), admobAppOpenExperimentManagerProvider.get(), admobInterstitialSeparatedActivityConfigProvider.get(), maxInterstitialSeparatedActivityConfigProvider.get(), appOpenSeparatedActivityConfigProvider.get(), DoubleCheck.lazy(maxInterstitialNeedShowManagerProvider), DoubleCheck.lazy(interstitialNeedShowAdOnStartManagerProvider), DoubleCheck.lazy(appOpenNeedShowAdOnStartManagerProvider), DoubleCheck.lazy(separatedActivityInterstitialNeedShowAdOnStartManagerProvider), DoubleCheck.lazy(separatedActivityAppOpenNeedShowAdOnStartManagerProvider));
  }

  /**
   * Static way to build the factory. The eleven arguments pass to the constructor in the same
   * order.
   */
  public static AppAdModule_ProvideNeedShowAdOnStartFactory create(AppAdModule appAdModule,
      Provider<InterstitialOnStartWithFacebookCriterion> interstitialOnStartWithFacebookCriterionProvider,
      Provider<AdmobAppOpenExperimentManager> admobAppOpenExperimentManagerProvider,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<MaxInterstitialNeedShowManager> maxInterstitialNeedShowManagerProvider,
      Provider<InterstitialNeedShowAdOnStartManager> interstitialNeedShowAdOnStartManagerProvider,
      Provider<AppOpenNeedShowAdOnStartManager> appOpenNeedShowAdOnStartManagerProvider,
      Provider<SeparatedActivityInterstitialNeedShowAdOnStartManager> separatedActivityInterstitialNeedShowAdOnStartManagerProvider,
      Provider<SeparatedActivityAppOpenNeedShowAdOnStartManager> separatedActivityAppOpenNeedShowAdOnStartManagerProvider) {
    return new AppAdModule_ProvideNeedShowAdOnStartFactory(appAdModule, interstitialOnStartWithFacebookCriterionProvider, admobAppOpenExperimentManagerProvider, admobInterstitialSeparatedActivityConfigProvider, maxInterstitialSeparatedActivityConfigProvider, appOpenSeparatedActivityConfigProvider, maxInterstitialNeedShowManagerProvider, interstitialNeedShowAdOnStartManagerProvider, appOpenNeedShowAdOnStartManagerProvider, separatedActivityInterstitialNeedShowAdOnStartManagerProvider, separatedActivityAppOpenNeedShowAdOnStartManagerProvider);
  }

  /**
   * Direct entry that accepts already-resolved values and Lazy wrappers. A caller can pass its own
   * Lazy objects to control when, or whether, each candidate manager is created.
   */
  public static NeedShowAdOnStartManager provideNeedShowAdOnStart(AppAdModule instance,
      InterstitialOnStartWithFacebookCriterion interstitialOnStartWithFacebookCriterion,
      AdmobAppOpenExperimentManager admobAppOpenExperimentManager,
      AdmobInterstitialSeparatedActivityConfig admobInterstitialSeparatedActivityConfig,
      MaxInterstitialSeparatedActivityConfig maxInterstitialSeparatedActivityConfig,
      AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig,
      Lazy<MaxInterstitialNeedShowManager> maxInterstitialNeedShowManager,
      Lazy<InterstitialNeedShowAdOnStartManager> interstitialNeedShowAdOnStartManager,
      Lazy<AppOpenNeedShowAdOnStartManager> appOpenNeedShowAdOnStartManager,
      Lazy<SeparatedActivityInterstitialNeedShowAdOnStartManager> separatedActivityInterstitialNeedShowAdOnStartManager,
      Lazy<SeparatedActivityAppOpenNeedShowAdOnStartManager> separatedActivityAppOpenNeedShowAdOnStartManager) {
    // Throws NullPointerException if the module returns null, so every consumer of get() receives
    // a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideNeedShowAdOnStart(interstitialOnStartWithFacebookCriterion, admobAppOpenExperimentManager, admobInterstitialSeparatedActivityConfig, maxInterstitialSeparatedActivityConfig, appOpenSeparatedActivityConfig, maxInterstitialNeedShowManager, interstitialNeedShowAdOnStartManager, appOpenNeedShowAdOnStartManager, separatedActivityInterstitialNeedShowAdOnStartManager, separatedActivityAppOpenNeedShowAdOnStartManager));
  }
}
