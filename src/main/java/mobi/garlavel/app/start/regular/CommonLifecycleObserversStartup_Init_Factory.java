package mobi.garlavel.app.start.regular;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.logs.LogsLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver;
import mobi.garlavel.analytics.logs.storage.StorageEventTracker;
import mobi.garlavel.analytics.logs.storage.StorageInformationController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.controllers.BackgroundAppTimer;
import mobi.garlavel.app.start.DebugPanelInitializer;
import mobi.garlavel.notifications.badge.BadgesManager;

/**
 * Factory for CommonLifecycleObserversStartup.Init. It gathers nine collaborators, and the
 * Lifecycle they are registered against is one of them. Every get() builds a new Init.
 */
@DaggerGenerated
public final class CommonLifecycleObserversStartup_Init_Factory implements Factory<CommonLifecycleObserversStartup.Init> {
  private final Provider<AppOpenStateController> appOpenStateControllerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<StorageInformationController> storageInformationControllerProvider;

  private final Provider<StorageEventTracker> storageEventTrackerProvider;

  private final Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider;

  private final Provider<LogsLifecycleObserver> logsLifecycleObserverProvider;

  private final Provider<BackgroundAppTimer> backgroundAppTimerProvider;

  private final Provider<DebugPanelInitializer> debugPanelInitializerProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  /**
   * Only stores the nine providers. No null checks are made, and no dependency is created until
   * get().
   */
  public CommonLifecycleObserversStartup_Init_Factory(
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<StorageInformationController> storageInformationControllerProvider,
      Provider<StorageEventTracker> storageEventTrackerProvider,
      Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider,
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider,
      Provider<BackgroundAppTimer> backgroundAppTimerProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    this.appOpenStateControllerProvider = appOpenStateControllerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.storageInformationControllerProvider = storageInformationControllerProvider;
    this.storageEventTrackerProvider = storageEventTrackerProvider;
    this.intentInterceptorsObserverProvider = intentInterceptorsObserverProvider;
    this.logsLifecycleObserverProvider = logsLifecycleObserverProvider;
    this.backgroundAppTimerProvider = backgroundAppTimerProvider;
    this.debugPanelInitializerProvider = debugPanelInitializerProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public CommonLifecycleObserversStartup.Init get() {
    // The nine providers are called left to right, from the app open state controller to the
    // badges manager. If building one dependency has side effects another relies on, keep this
    // order.
    return newInstance(appOpenStateControllerProvider.get(), lifecycleProvider.get(), storageInformationControllerProvider.get(), storageEventTrackerProvider.get(), intentInterceptorsObserverProvider.get(), logsLifecycleObserverProvider.get(), backgroundAppTimerProvider.get(), debugPanelInitializerProvider.get(), badgesManagerProvider.get());
  }

  /**
   * Static entry point for the component. It takes providers so that every lookup waits until
   * get().
   */
  public static CommonLifecycleObserversStartup_Init_Factory create(
      Provider<AppOpenStateController> appOpenStateControllerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<StorageInformationController> storageInformationControllerProvider,
      Provider<StorageEventTracker> storageEventTrackerProvider,
      Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider,
      Provider<LogsLifecycleObserver> logsLifecycleObserverProvider,
      Provider<BackgroundAppTimer> backgroundAppTimerProvider,
      Provider<DebugPanelInitializer> debugPanelInitializerProvider,
      Provider<BadgesManager> badgesManagerProvider) {
    return new CommonLifecycleObserversStartup_Init_Factory(appOpenStateControllerProvider, lifecycleProvider, storageInformationControllerProvider, storageEventTrackerProvider, intentInterceptorsObserverProvider, logsLifecycleObserverProvider, backgroundAppTimerProvider, debugPanelInitializerProvider, badgesManagerProvider);
  }

  /**
   * Direct construction. The nine arguments go to the Init constructor by position, so any change
   * to that constructor must be mirrored here and in get().
   */
  public static CommonLifecycleObserversStartup.Init newInstance(
      AppOpenStateController appOpenStateController, Lifecycle lifecycle,
      StorageInformationController storageInformationController,
      StorageEventTracker storageEventTracker,
      IntentInterceptorsObserver intentInterceptorsObserver,
      LogsLifecycleObserver logsLifecycleObserver, BackgroundAppTimer backgroundAppTimer,
      DebugPanelInitializer debugPanelInitializer, BadgesManager badgesManager) {
    return new CommonLifecycleObserversStartup.Init(appOpenStateController, lifecycle, storageInformationController, storageEventTracker, intentInterceptorsObserver, logsLifecycleObserver, backgroundAppTimer, debugPanelInitializer, badgesManager);
  }
}
