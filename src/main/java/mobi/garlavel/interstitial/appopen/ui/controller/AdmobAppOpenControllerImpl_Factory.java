/*
 * Builds AdmobAppOpenControllerImpl objects from four dependencies. get asks each provider for a
 * value and passes the four results to newInstance, which calls the constructor with them in the
 * same order. create only wraps the providers, so no dependency is resolved until get is called.
 * Because newInstance always uses new, every get call returns a distinct controller unless the
 * caller keeps one.
 */
package mobi.garlavel.interstitial.appopen.ui.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.interstitial.appopen.domain.store.AdmobAppOpenStoreFactory;
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig;
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
public final class AdmobAppOpenControllerImpl_Factory implements Factory<AdmobAppOpenControllerImpl> {
  /**
   * These providers are held for the life of the factory and read on each get call. Their order
   * matches the constructor's parameter list.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<AdmobAppOpenStoreFactory> storeFactoryProvider;

  private final Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider;

  private final Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider;

  public AdmobAppOpenControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AdmobAppOpenStoreFactory> storeFactoryProvider,
      Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider,
      Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.separatedActivityConfigProvider = separatedActivityConfigProvider;
    this.progressBarCriterionProvider = progressBarCriterionProvider;
  }

  @Override
  public AdmobAppOpenControllerImpl get() {
    // Java evaluates the arguments left to right, so the dispatchers provider is asked first and
    // the progress bar criterion last. An exception from any of them stops construction.
    return newInstance(coroutinesDispatchersProvider.get(), storeFactoryProvider.get(), separatedActivityConfigProvider.get(), progressBarCriterionProvider.get());
  }

  public static AdmobAppOpenControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<AdmobAppOpenStoreFactory> storeFactoryProvider,
      Provider<AppOpenSeparatedActivityConfig> separatedActivityConfigProvider,
      Provider<InterstitialProgressBarCriterion> progressBarCriterionProvider) {
    return new AdmobAppOpenControllerImpl_Factory(coroutinesDispatchersProvider, storeFactoryProvider, separatedActivityConfigProvider, progressBarCriterionProvider);
  }

  /**
   * Lets a caller that already holds the four values build the controller without going through
   * providers.
   */
  public static AdmobAppOpenControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      AdmobAppOpenStoreFactory storeFactory,
      AppOpenSeparatedActivityConfig separatedActivityConfig,
      InterstitialProgressBarCriterion progressBarCriterion) {
    return new AdmobAppOpenControllerImpl(coroutinesDispatchersProvider, storeFactory, separatedActivityConfig, progressBarCriterion);
  }
}
