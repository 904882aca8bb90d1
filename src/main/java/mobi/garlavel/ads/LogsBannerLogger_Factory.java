/*
 * Supplies LogsBannerLogger for dependency injection: get() resolves the ads info watcher and the
 * crash-reporting facade from their providers on each call. It passes them, in that order, through
 * newInstance() to the constructor.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.answers.CrashlyticsFacade;
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsBannerLogger_Factory implements Factory<LogsBannerLogger> {
  private final Provider<AdsInfoWatcher> adsInfoWatcherProvider;

  private final Provider<CrashlyticsFacade> crashlyticsFacadeProvider;

  public LogsBannerLogger_Factory(Provider<AdsInfoWatcher> adsInfoWatcherProvider,
      Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
    this.adsInfoWatcherProvider = adsInfoWatcherProvider;
    this.crashlyticsFacadeProvider = crashlyticsFacadeProvider;
  }

  @Override
  public LogsBannerLogger get() {
    // The watcher provider is called first, so if it throws the facade provider is never called;
    // each call makes a new LogsBannerLogger.
    return newInstance(adsInfoWatcherProvider.get(), crashlyticsFacadeProvider.get());
  }

  public static LogsBannerLogger_Factory create(Provider<AdsInfoWatcher> adsInfoWatcherProvider,
      Provider<CrashlyticsFacade> crashlyticsFacadeProvider) {
    return new LogsBannerLogger_Factory(adsInfoWatcherProvider, crashlyticsFacadeProvider);
  }

  public static LogsBannerLogger newInstance(AdsInfoWatcher adsInfoWatcher,
      CrashlyticsFacade crashlyticsFacade) {
    return new LogsBannerLogger(adsInfoWatcher, crashlyticsFacade);
  }
}
