/*
 * Builds a DebugPanelNotificationController from the Application, a Lifecycle, the system
 * NotificationManager and a NotificationChannelCreator. The constructor or create() stores the
 * four providers. Each get() resolves them in that order and constructs a new controller, so the
 * number of controllers depends on how often get() is called.
 */
package mobi.garlavel.debugpanel;

import android.app.Application;
import android.app.NotificationManager;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.channels.NotificationChannelCreator;

@DaggerGenerated
public final class DebugPanelNotificationController_Factory implements Factory<DebugPanelNotificationController> {
  private final Provider<Application> applicationProvider;

  /**
   * The Lifecycle is read when get() runs, not when the factory is built, so a controller uses
   * whichever lifecycle the binding returns at that moment.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelCreator> channelCreatorProvider;

  public DebugPanelNotificationController_Factory(Provider<Application> applicationProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    this.applicationProvider = applicationProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.channelCreatorProvider = channelCreatorProvider;
  }

  @Override
  public DebugPanelNotificationController get() {
    return newInstance(applicationProvider.get(), lifecycleProvider.get(), notificationManagerProvider.get(), channelCreatorProvider.get());
  }

  public static DebugPanelNotificationController_Factory create(
      Provider<Application> applicationProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelCreator> channelCreatorProvider) {
    return new DebugPanelNotificationController_Factory(applicationProvider, lifecycleProvider, notificationManagerProvider, channelCreatorProvider);
  }

  /**
   * Callers that already hold all four objects can build the controller here directly, bypassing
   * the providers.
   */
  public static DebugPanelNotificationController newInstance(Application application,
      Lifecycle lifecycle, NotificationManager notificationManager,
      NotificationChannelCreator channelCreator) {
    return new DebugPanelNotificationController(application, lifecycle, notificationManager, channelCreator);
  }
}
