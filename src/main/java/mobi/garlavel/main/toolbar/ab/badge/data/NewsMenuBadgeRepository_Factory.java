/*
 * Builds NewsMenuBadgeRepository objects around a NotificationCounterManager. The factory holds
 * one provider, and each get() asks it for the manager and hands that to newInstance, which calls
 * the repository constructor, so no repository instance is cached here.
 */
package mobi.garlavel.main.toolbar.ab.badge.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManager;

@DaggerGenerated
public final class NewsMenuBadgeRepository_Factory implements Factory<NewsMenuBadgeRepository> {
  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  public NewsMenuBadgeRepository_Factory(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
  }

  @Override
  public NewsMenuBadgeRepository get() {
    return newInstance(notificationCounterManagerProvider.get());
  }

  public static NewsMenuBadgeRepository_Factory create(
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    return new NewsMenuBadgeRepository_Factory(notificationCounterManagerProvider);
  }

  /**
   * Static path for callers that already have the manager; it forwards straight to the
   * constructor.
   */
  public static NewsMenuBadgeRepository newInstance(
      NotificationCounterManager notificationCounterManager) {
    return new NewsMenuBadgeRepository(notificationCounterManager);
  }
}
