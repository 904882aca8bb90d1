/*
 * Builds EventsNotificationController instances for Dagger from five providers: a Context, a
 * Lifecycle, a NotificationChannelManager, a NotificationManager and Prefs. The graph calls create
 * once to wrap the providers, then calls get each time it needs a controller. get pulls a value
 * from every provider, in the order the controller constructor takes them, and passes them through
 * newInstance. The factory caches nothing, so whether two controllers share a dependency depends
 * only on how each provider is bound.
 */
package mobi.garlavel.debugpanel;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.notifications.channels.NotificationChannelManager;

@DaggerGenerated
public final class EventsNotificationController_Factory implements Factory<EventsNotificationController> {
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public EventsNotificationController_Factory(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventsNotificationController get() {
    return newInstance(contextProvider.get(), lifecycleProvider.get(), notificationChannelManagerProvider.get(), notificationManagerProvider.get(), prefsProvider.get());
  }

  public static EventsNotificationController_Factory create(Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Prefs> prefsProvider) {
    return new EventsNotificationController_Factory(contextProvider, lifecycleProvider, notificationChannelManagerProvider, notificationManagerProvider, prefsProvider);
  }

  /**
   * Lets a caller that already holds the five values build a controller without providers. get
   * also routes through here, so both paths construct the controller the same way, and the
   * argument order must match the controller constructor.
   */
  public static EventsNotificationController newInstance(Context context, Lifecycle lifecycle,
      NotificationChannelManager notificationChannelManager, NotificationManager notificationManager,
      Prefs prefs) {
    return new EventsNotificationController(context, lifecycle, notificationChannelManager, notificationManager, prefs);
  }
}
