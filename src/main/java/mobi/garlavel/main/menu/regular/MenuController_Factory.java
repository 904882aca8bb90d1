/*
 * Builds MenuController instances for dependency injection from thirteen providers, one per
 * constructor parameter of MenuController. get() resolves twelve of them immediately and wraps the
 * view-holder provider in a memoizing Lazy, then passes everything to newInstance(), which calls
 * the constructor. The factory keeps no MenuController, so each get() call yields a new
 * controller. create() and the public constructor are equivalent ways to obtain the factory.
 */
package mobi.garlavel.main.menu.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;
import mobi.garlavel.main.menu.IssueTimeController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.StatsMenuActionListener;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater;

@DaggerGenerated
public final class MenuController_Factory implements Factory<MenuController> {
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  private final Provider<UnreadCountMessagesUpdater> updaterProvider;

  private final Provider<IssueTimeController> issueTimeControllerProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<MenuCacheRepository> cacheRepositoryProvider;

  private final Provider<MenuActionsDirector> actionsDirectorProvider;

  private final Provider<StatsMenuActionListener> statsListenerProvider;

  /**
   * Resolves the CurrentMenuItemProvider that MenuController updates on every item selection and
   * saves or restores with the instance state.
   */
  private final Provider<CurrentMenuItemProvider> currentItemProviderProvider;

  /**
   * Not called directly in get(); it is handed to DoubleCheck.lazy, so the MenuViewHolder is only
   * created when MenuController first calls viewHolderLazy.get(), which it does in attach()
   * through createViewHolder(). That Lazy returns the same holder on later calls.
   */
  private final Provider<MenuViewHolder> viewHolderProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  /**
   * Passed whole rather than as a single item: MenuController's constructor immediately calls
   * provideRootMainMenuItem() and keeps the result as its fixed root item. It also keeps the
   * provider and calls it again in navigateBack() and navigateToItem().
   */
  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> insertRemoveStateControllerProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider;

  public MenuController_Factory(
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<UnreadCountMessagesUpdater> updaterProvider,
      Provider<IssueTimeController> issueTimeControllerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<MenuCacheRepository> cacheRepositoryProvider,
      Provider<MenuActionsDirector> actionsDirectorProvider,
      Provider<StatsMenuActionListener> statsListenerProvider,
      Provider<CurrentMenuItemProvider> currentItemProviderProvider,
      Provider<MenuViewHolder> viewHolderProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveStateControllerProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    this.counterManagerDelegateProvider = counterManagerDelegateProvider;
    this.updaterProvider = updaterProvider;
    this.issueTimeControllerProvider = issueTimeControllerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.actionsDirectorProvider = actionsDirectorProvider;
    this.statsListenerProvider = statsListenerProvider;
    this.currentItemProviderProvider = currentItemProviderProvider;
    this.viewHolderProvider = viewHolderProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.rootMenuItemProvider = rootMenuItemProvider;
    this.insertRemoveStateControllerProvider = insertRemoveStateControllerProvider;
    this.bannerAnimationConfigProvider = bannerAnimationConfigProvider;
  }

  @Override
  public MenuController get() {
    // The view holder is deferred through DoubleCheck.lazy, which memoizes its first result, so
    // building the controller does not construct a MenuViewHolder. Each get() of this factory
    // wraps the provider in a new Lazy, giving each controller its own holder unless the provider
    // itself returns a shared one.
    return newInstance(counterManagerDelegateProvider.get(), updaterProvider.get(), issueTimeControllerProvider.get(), navigationControllerProvider.get(), cacheRepositoryProvider.get(), actionsDirectorProvider.get(), statsListenerProvider.get(), currentItemProviderProvider.get(), DoubleCheck.lazy(viewHolderProvider), eventsTrackerProvider.get(), rootMenuItemProvider.get(), insertRemoveStateControllerProvider.get(), bannerAnimationConfigProvider.get());
  }

  /**
   * Equivalent to the public constructor; the providers are stored and not resolved until get().
   */
  public static MenuController_Factory create(
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<UnreadCountMessagesUpdater> updaterProvider,
      Provider<IssueTimeController> issueTimeControllerProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<MenuCacheRepository> cacheRepositoryProvider,
      Provider<MenuActionsDirector> actionsDirectorProvider,
      Provider<StatsMenuActionListener> statsListenerProvider,
      Provider<CurrentMenuItemProvider> currentItemProviderProvider,
      Provider<MenuViewHolder> viewHolderProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<OnButtonInsertRemoveItemStateController> insertRemoveStateControllerProvider,
      Provider<DoubleNativeBannerAnimationConfig> bannerAnimationConfigProvider) {
    return new MenuController_Factory(counterManagerDelegateProvider, updaterProvider, issueTimeControllerProvider, navigationControllerProvider, cacheRepositoryProvider, actionsDirectorProvider, statsListenerProvider, currentItemProviderProvider, viewHolderProvider, eventsTrackerProvider, rootMenuItemProvider, insertRemoveStateControllerProvider, bannerAnimationConfigProvider);
  }

  /**
   * Arguments go straight to MenuController's constructor in the same order; the caller supplies
   * the Lazy here, so whether the view holder is deferred depends on the Lazy passed in.
   */
  public static MenuController newInstance(
      NotificationCounterManagerDelegate counterManagerDelegate,
      UnreadCountMessagesUpdater unreadCountMessagesUpdater,
      IssueTimeController issueTimeController, RootNavigationController navigationController,
      MenuCacheRepository cacheRepository, MenuActionsDirector actionsDirector,
      StatsMenuActionListener statsActionListener, CurrentMenuItemProvider currentItemProvider,
      Lazy<MenuViewHolder> viewHolderLazy, InnerEventsTracker eventsTracker,
      RootMenuItemProvider rootMenuItemProvider,
      OnButtonInsertRemoveItemStateController insertRemoveStateController,
      DoubleNativeBannerAnimationConfig bannerAnimationConfig) {
    return new MenuController(counterManagerDelegate, unreadCountMessagesUpdater, issueTimeController, navigationController, cacheRepository, actionsDirector, statsActionListener, currentItemProvider, viewHolderLazy, eventsTracker, rootMenuItemProvider, insertRemoveStateController, bannerAnimationConfig);
  }
}
