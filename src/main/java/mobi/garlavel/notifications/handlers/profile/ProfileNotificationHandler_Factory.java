/*
 * Builds ProfileNotificationHandler objects for Dagger by pulling a displayer proxy and a parser
 * from their providers and passing them to the handler constructor.
 */
package mobi.garlavel.notifications.handlers.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

@DaggerGenerated
public final class ProfileNotificationHandler_Factory implements Factory<ProfileNotificationHandler> {
  private final Provider<NotificationDisplayerProxy> proxyProvider;

  private final Provider<FcmDataParser> parserProvider;

  public ProfileNotificationHandler_Factory(Provider<NotificationDisplayerProxy> proxyProvider,
      Provider<FcmDataParser> parserProvider) {
    this.proxyProvider = proxyProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public ProfileNotificationHandler get() {
    // The proxy comes before the parser here, the reverse of the inapp handler factory. Each get()
    // queries both providers again and returns a new handler.
    return newInstance(proxyProvider.get(), parserProvider.get());
  }

  public static ProfileNotificationHandler_Factory create(Provider<NotificationDisplayerProxy> proxyProvider,
      Provider<FcmDataParser> parserProvider) {
    return new ProfileNotificationHandler_Factory(proxyProvider, parserProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; arguments go to the constructor in
   * the same proxy-then-parser order.
   */
  public static ProfileNotificationHandler newInstance(NotificationDisplayerProxy proxy,
      FcmDataParser parser) {
    return new ProfileNotificationHandler(proxy, parser);
  }
}
