/*
 * Supplies AppsFlyerConversionCarrier to Dagger from four dependencies: the AppsFlyerProxy, a
 * LogsFacade, the app Prefs and an AppsFlyerConversionAttrsRepository. The factory stores one
 * provider per dependency; get() resolves them together, and newInstance() forwards them to the
 * constructor unchanged. AppsFlyerLogger_Factory takes both this carrier and the proxy type, so
 * the proxy binding sits beneath both of them.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class AppsFlyerConversionCarrier_Factory implements Factory<AppsFlyerConversionCarrier> {
  private final Provider<AppsFlyerProxy> proxyProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AppsFlyerConversionAttrsRepository> repositoryProvider;

  public AppsFlyerConversionCarrier_Factory(Provider<AppsFlyerProxy> proxyProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<Prefs> prefsProvider,
      Provider<AppsFlyerConversionAttrsRepository> repositoryProvider) {
    this.proxyProvider = proxyProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppsFlyerConversionCarrier get() {
    // Providers are called in constructor parameter order on each get(), and a new carrier is
    // built every time.
    return newInstance(proxyProvider.get(), logsFacadeProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static AppsFlyerConversionCarrier_Factory create(Provider<AppsFlyerProxy> proxyProvider,
      Provider<LogsFacade> logsFacadeProvider, Provider<Prefs> prefsProvider,
      Provider<AppsFlyerConversionAttrsRepository> repositoryProvider) {
    return new AppsFlyerConversionCarrier_Factory(proxyProvider, logsFacadeProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Usable without Dagger once all four dependencies exist.
   */
  public static AppsFlyerConversionCarrier newInstance(AppsFlyerProxy proxy, LogsFacade logsFacade,
      Prefs prefs, AppsFlyerConversionAttrsRepository repository) {
    return new AppsFlyerConversionCarrier(proxy, logsFacade, prefs, repository);
  }
}
