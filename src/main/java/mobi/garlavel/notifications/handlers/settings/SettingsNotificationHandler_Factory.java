/*
 * Builds SettingsNotificationHandler objects for Dagger, pairing the parser and displayer proxy
 * with a Gson instance. Each of the three comes from its own provider when get() runs.
 */
package mobi.garlavel.notifications.handlers.settings;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@DaggerGenerated
public final class SettingsNotificationHandler_Factory implements Factory<SettingsNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationDisplayerProxy> proxyProvider;

  public SettingsNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> proxyProvider) {
    this.parserProvider = parserProvider;
    this.gsonProvider = gsonProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public SettingsNotificationHandler get() {
    // Providers are queried in constructor order: parser, Gson, proxy. A new handler is built on
    // each call, and whether the Gson instance is shared depends only on its provider.
    return newInstance(parserProvider.get(), gsonProvider.get(), proxyProvider.get());
  }

  public static SettingsNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<Gson> gsonProvider, Provider<NotificationDisplayerProxy> proxyProvider) {
    return new SettingsNotificationHandler_Factory(parserProvider, gsonProvider, proxyProvider);
  }

  /**
   * Static path for callers that already hold a parser, a Gson and a proxy.
   */
  public static SettingsNotificationHandler newInstance(FcmDataParser parser, Gson gson,
      NotificationDisplayerProxy proxy) {
    return new SettingsNotificationHandler(parser, gson, proxy);
  }
}
