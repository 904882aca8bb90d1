/*
 * Builds SilentNotificationHandler objects for Dagger from a parser, a PushRegisterManager and an
 * InnerEventsTracker. Unlike the other handler factories, this one takes no displayer proxy.
 */
package mobi.garlavel.notifications.handlers.silent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class SilentNotificationHandler_Factory implements Factory<SilentNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  private final Provider<PushRegisterManager> managerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public SilentNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<PushRegisterManager> managerProvider, Provider<InnerEventsTracker> trackerProvider) {
    this.parserProvider = parserProvider;
    this.managerProvider = managerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SilentNotificationHandler get() {
    // All three providers are queried eagerly on each call, parser first, then manager, then
    // tracker, and a new handler is returned every time. If any provider throws, no handler is
    // created.
    return newInstance(parserProvider.get(), managerProvider.get(), trackerProvider.get());
  }

  public static SilentNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<PushRegisterManager> managerProvider, Provider<InnerEventsTracker> trackerProvider) {
    return new SilentNotificationHandler_Factory(parserProvider, managerProvider, trackerProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; the order must match the
   * constructor: parser, manager, tracker.
   */
  public static SilentNotificationHandler newInstance(FcmDataParser parser,
      PushRegisterManager manager, InnerEventsTracker tracker) {
    return new SilentNotificationHandler(parser, manager, tracker);
  }
}
