/*
 * Builds RetentionNotificationHandler objects for Dagger from three providers: Prefs, a displayer
 * proxy and a parser. The providers are stored untouched and only queried when get() is called.
 */
package mobi.garlavel.notifications.handlers.retention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@DaggerGenerated
public final class RetentionNotificationHandler_Factory implements Factory<RetentionNotificationHandler> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationDisplayerProxy> proxyProvider;

  private final Provider<FcmDataParser> parserProvider;

  public RetentionNotificationHandler_Factory(Provider<Prefs> prefsProvider,
      Provider<NotificationDisplayerProxy> proxyProvider, Provider<FcmDataParser> parserProvider) {
    this.prefsProvider = prefsProvider;
    this.proxyProvider = proxyProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RetentionNotificationHandler get() {
    // The providers are queried in the order prefs, proxy, parser, so if one throws, the later
    // ones are never asked. Each call returns a new handler.
    return newInstance(prefsProvider.get(), proxyProvider.get(), parserProvider.get());
  }

  public static RetentionNotificationHandler_Factory create(Provider<Prefs> prefsProvider,
      Provider<NotificationDisplayerProxy> proxyProvider, Provider<FcmDataParser> parserProvider) {
    return new RetentionNotificationHandler_Factory(prefsProvider, proxyProvider, parserProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; argument order must stay
   * prefs, proxy, parser to match the constructor call.
   */
  public static RetentionNotificationHandler newInstance(Prefs prefs,
      NotificationDisplayerProxy proxy, FcmDataParser parser) {
    return new RetentionNotificationHandler(prefs, proxy, parser);
  }
}
