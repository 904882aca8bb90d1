/*
 * Builds BoostMemeNotificationHandler objects for Dagger by taking a parser and a displayer proxy
 * from their providers and passing both to the handler constructor.
 */
package mobi.garlavel.notifications.handlers.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@DaggerGenerated
public final class BoostMemeNotificationHandler_Factory implements Factory<BoostMemeNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  private final Provider<NotificationDisplayerProxy> proxyProvider;

  public BoostMemeNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayerProxy> proxyProvider) {
    this.parserProvider = parserProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public BoostMemeNotificationHandler get() {
    // Both providers are queried on every call rather than once in the constructor, so each get()
    // builds a new handler, and whether the parser or proxy is shared is left to those providers.
    return newInstance(parserProvider.get(), proxyProvider.get());
  }

  public static BoostMemeNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayerProxy> proxyProvider) {
    return new BoostMemeNotificationHandler_Factory(parserProvider, proxyProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; the parser goes first.
   */
  public static BoostMemeNotificationHandler newInstance(FcmDataParser parser,
      NotificationDisplayerProxy proxy) {
    return new BoostMemeNotificationHandler(parser, proxy);
  }
}
