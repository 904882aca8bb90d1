/*
 * Dagger factory for NotificationCounterManagerDelegate, wrapping a NotificationCounterManager
 * supplied through a provider. The manager is requested inside get(), so this factory adds no
 * caching and returns a new delegate on every call.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationCounterManagerDelegate_Factory implements Factory<NotificationCounterManagerDelegate> {
  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  public NotificationCounterManagerDelegate_Factory(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
  }

  @Override
  public NotificationCounterManagerDelegate get() {
    // Whether the delegate shares a manager with other users depends on the provider's scope, not
    // on this factory.
    return newInstance(notificationCounterManagerProvider.get());
  }

  public static NotificationCounterManagerDelegate_Factory create(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    return new NotificationCounterManagerDelegate_Factory(notificationCounterManagerProvider);
  }

  /**
   * Builds a delegate directly around an existing manager, bypassing the provider.
   */
  public static NotificationCounterManagerDelegate newInstance(
      NotificationCounterManager notificationCounterManager) {
    return new NotificationCounterManagerDelegate(notificationCounterManager);
  }
}
