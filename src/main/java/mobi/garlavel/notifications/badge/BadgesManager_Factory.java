/*
 * Assembles BadgesManager from three collaborators: a badge facade, a force-update manager and a
 * notification counter manager. The factory stores one provider per collaborator, and get()
 * resolves them and passes them to newInstance, which calls the BadgesManager constructor in the
 * same order.
 */
package mobi.garlavel.notifications.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

@DaggerGenerated
public final class BadgesManager_Factory implements Factory<BadgesManager> {
  private final Provider<NotificationBadgeFacade> facadeProvider;

  private final Provider<BadgeForceUpdateManager> forceUpdateManagerProvider;

  private final Provider<NotificationCounterManager> counterManagerProvider;

  public BadgesManager_Factory(Provider<NotificationBadgeFacade> facadeProvider,
      Provider<BadgeForceUpdateManager> forceUpdateManagerProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    this.facadeProvider = facadeProvider;
    this.forceUpdateManagerProvider = forceUpdateManagerProvider;
    this.counterManagerProvider = counterManagerProvider;
  }

  @Override
  public BadgesManager get() {
    // Providers are resolved left to right, facade first and counter manager last. A throw from
    // one skips the later ones, and every successful call yields a new BadgesManager.
    return newInstance(facadeProvider.get(), forceUpdateManagerProvider.get(), counterManagerProvider.get());
  }

  public static BadgesManager_Factory create(
      Provider<NotificationBadgeFacade> facadeProvider,
      Provider<BadgeForceUpdateManager> forceUpdateManagerProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    return new BadgesManager_Factory(facadeProvider, forceUpdateManagerProvider, counterManagerProvider);
  }

  /**
   * Lets callers build a BadgesManager from ready objects without going through providers.
   */
  public static BadgesManager newInstance(NotificationBadgeFacade facade,
      BadgeForceUpdateManager forceUpdateManager, NotificationCounterManager counterManager) {
    return new BadgesManager(facade, forceUpdateManager, counterManager);
  }
}
