/*
 * Supplies AppsFlyerLogger to Dagger, built from the AppsFlyerProxy, the
 * AppsFlyerConversionCarrier and the app Prefs. The carrier itself takes a proxy, so building a
 * logger through providers can resolve the proxy binding twice, once here and once for the
 * carrier. Whether that yields one shared proxy depends on the binding's scope.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class AppsFlyerLogger_Factory implements Factory<AppsFlyerLogger> {
  private final Provider<AppsFlyerProxy> proxyProvider;

  private final Provider<AppsFlyerConversionCarrier> carrierProvider;

  private final Provider<Prefs> prefsProvider;

  public AppsFlyerLogger_Factory(Provider<AppsFlyerProxy> proxyProvider,
      Provider<AppsFlyerConversionCarrier> carrierProvider, Provider<Prefs> prefsProvider) {
    this.proxyProvider = proxyProvider;
    this.carrierProvider = carrierProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppsFlyerLogger get() {
    // Dependencies are resolved in the order proxy, carrier, prefs, and a new logger is returned
    // each call.
    return newInstance(proxyProvider.get(), carrierProvider.get(), prefsProvider.get());
  }

  public static AppsFlyerLogger_Factory create(Provider<AppsFlyerProxy> proxyProvider,
      Provider<AppsFlyerConversionCarrier> carrierProvider, Provider<Prefs> prefsProvider) {
    return new AppsFlyerLogger_Factory(proxyProvider, carrierProvider, prefsProvider);
  }

  public static AppsFlyerLogger newInstance(AppsFlyerProxy proxy,
      AppsFlyerConversionCarrier carrier, Prefs prefs) {
    return new AppsFlyerLogger(proxy, carrier, prefs);
  }
}
