/*
 * Supplies an InterstitialSeparatedActivityWarmManager by delegating to
 * AppAdModule.provideInterstitialSeparatedActivityWarmManager. Each get() fetches three config
 * objects from their providers. The RealInterstitialSeparatedActivityWarmManager is handed over
 * only as a Lazy, so it is built only when something calls get() on that Lazy. A null result from
 * the module is turned into a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.separatedActivity.InterstitialSeparatedActivityWarmManager;
import mobi.garlavel.interstitial.separatedActivity.RealInterstitialSeparatedActivityWarmManager;
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig;

@DaggerGenerated
public final class AppAdModule_ProvideInterstitialSeparatedActivityWarmManagerFactory implements Factory<InterstitialSeparatedActivityWarmManager> {
  private final AppAdModule appAdModule;

  private final Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider;

  private final Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider;

  private final Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider;

  /**
   * Wrapped in DoubleCheck.lazy rather than called directly. The Lazy calls this provider on its
   * first get() and returns that same instance on every later get().
   */
  private final Provider<RealInterstitialSeparatedActivityWarmManager> realInterstitialSeparatedActivityWarmManagerProvider;

  public AppAdModule_ProvideInterstitialSeparatedActivityWarmManagerFactory(AppAdModule appAdModule,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<RealInterstitialSeparatedActivityWarmManager> realInterstitialSeparatedActivityWarmManagerProvider) {
    // Stores references only. No provider runs during construction.
    this.appAdModule = appAdModule;
    this.admobInterstitialSeparatedActivityConfigProvider = admobInterstitialSeparatedActivityConfigProvider;
    this.maxInterstitialSeparatedActivityConfigProvider = maxInterstitialSeparatedActivityConfigProvider;
    this.appOpenSeparatedActivityConfigProvider = appOpenSeparatedActivityConfigProvider;
    this.realInterstitialSeparatedActivityWarmManagerProvider = realInterstitialSeparatedActivityWarmManagerProvider;
  }

  @Override
  public InterstitialSeparatedActivityWarmManager get() {
    // Each get() creates a fresh Lazy, so the memoisation holds per returned manager, not across
    // calls. If the underlying provider is unscoped, two results of get() can end up with
    // different Real warm manager instances.
    return provideInterstitialSeparatedActivityWarmManager(appAdModule, admobInterstitialSeparatedActivityConfigProvider.get(), maxInterstitialSeparatedActivityConfigProvider.get(), appOpenSeparatedActivityConfigProvider.get(), DoubleCheck.lazy(realInterstitialSeparatedActivityWarmManagerProvider));
  }

  /**
   * Static way to build the factory. Its arguments pass straight through to the constructor.
   */
  public static AppAdModule_ProvideInterstitialSeparatedActivityWarmManagerFactory create(
      AppAdModule appAdModule,
      Provider<AdmobInterstitialSeparatedActivityConfig> admobInterstitialSeparatedActivityConfigProvider,
      Provider<MaxInterstitialSeparatedActivityConfig> maxInterstitialSeparatedActivityConfigProvider,
      Provider<AppOpenSeparatedActivityConfig> appOpenSeparatedActivityConfigProvider,
      Provider<RealInterstitialSeparatedActivityWarmManager> realInterstitialSeparatedActivityWarmManagerProvider) {
    return new AppAdModule_ProvideInterstitialSeparatedActivityWarmManagerFactory(appAdModule, admobInterstitialSeparatedActivityConfigProvider, maxInterstitialSeparatedActivityConfigProvider, appOpenSeparatedActivityConfigProvider, realInterstitialSeparatedActivityWarmManagerProvider);
  }

  /**
   * Takes the Real manager as a Lazy, so a caller who invokes this directly decides when that
   * object is created.
   */
  public static InterstitialSeparatedActivityWarmManager provideInterstitialSeparatedActivityWarmManager(
      AppAdModule instance,
      AdmobInterstitialSeparatedActivityConfig admobInterstitialSeparatedActivityConfig,
      MaxInterstitialSeparatedActivityConfig maxInterstitialSeparatedActivityConfig,
      AppOpenSeparatedActivityConfig appOpenSeparatedActivityConfig,
      Lazy<RealInterstitialSeparatedActivityWarmManager> realInterstitialSeparatedActivityWarmManager) {
    // Throws NullPointerException if the module returns null. Otherwise it returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialSeparatedActivityWarmManager(admobInterstitialSeparatedActivityConfig, maxInterstitialSeparatedActivityConfig, appOpenSeparatedActivityConfig, realInterstitialSeparatedActivityWarmManager));
  }
}
