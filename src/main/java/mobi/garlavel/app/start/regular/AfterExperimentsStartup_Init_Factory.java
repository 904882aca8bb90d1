package mobi.garlavel.app.start.regular;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.session.UISessionManager;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

/**
 * Factory for AfterExperimentsStartup.Init. It holds only providers, so no dependency is created
 * before get() runs.
 */
@DaggerGenerated
public final class AfterExperimentsStartup_Init_Factory implements Factory<AfterExperimentsStartup.Init> {
  private final Provider<UISessionManager> uiSessionManagerProvider;

  private final Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  public AfterExperimentsStartup_Init_Factory(Provider<UISessionManager> uiSessionManagerProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.uiSessionManagerProvider = uiSessionManagerProvider;
    this.badgeForceUpdateManagerProvider = badgeForceUpdateManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public AfterExperimentsStartup.Init get() {
    // Java evaluates arguments left to right, so the session manager is obtained first and the
    // badges manager last. Reordering changes which dependency is built first.
    return newInstance(uiSessionManagerProvider.get(), badgeForceUpdateManagerProvider.get(), lifecycleProvider.get(), badgesManagerProvider.get());
  }

  public static AfterExperimentsStartup_Init_Factory create(
      Provider<UISessionManager> uiSessionManagerProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new AfterExperimentsStartup_Init_Factory(uiSessionManagerProvider, badgeForceUpdateManagerProvider, lifecycleProvider, badgesManagerProvider);
  }

  /**
   * Parameter order has to match the Init constructor, because the arguments are passed through by
   * position.
   */
  public static AfterExperimentsStartup.Init newInstance(UISessionManager uiSessionManager,
      BadgeForceUpdateManager badgeForceUpdateManager, Lifecycle lifecycle,
      BadgesManager badgesManager) {
    return new AfterExperimentsStartup.Init(uiSessionManager, badgeForceUpdateManager, lifecycle, badgesManager);
  }
}
