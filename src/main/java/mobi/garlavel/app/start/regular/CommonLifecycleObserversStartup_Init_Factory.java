/*
 * Assembles CommonLifecycleObserversStartup.Init from a Lifecycle and nine controllers, trackers
 * and observers that the Init receives alongside it. Data takes a single path. The constructor or
 * create() stores the providers, get() resolves them all at once, and newInstance forwards the
 * results by position into the Init constructor. The factory holds nothing but providers, so any
 * registration against the Lifecycle happens inside the Init and not in this class.
 */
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
import mobi.garlavel.app.controllers.BitmapPoolMemoryController;
import mobi.garlavel.app.start.DebugPanelInitializer;
import mobi.garlavel.util.ActivityLifecycleReporter;

/**
 * Factory for CommonLifecycleObserversStartup.Init. It gathers ten collaborators, and the
 * Lifecycle they are registered against is one of them. Every get() builds a new Init.
 */
@DaggerGenerated
public final class CommonLifecycleObserversStartup_Init_Factory implements Factory<CommonLifecycleObserversStartup.Init> {
  /**
   * This provider is resolved first in get(), ahead of the Lifecycle.
   */
  private final Provider<AppOpenStateController> appOpenStateControllerProvider;

  /**
   * The Lifecycle is second in every parameter list, so its slot must stay aligned across the
   * constructor, create(), get() and newInstance().
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * The storage information controller and the storage event tracker come from separate providers.
   * They reach the Init as separate arguments, third and fourth.
   */
  private final Provider<StorageInformationController> storageInformationControllerProvider;

  private final Provider<StorageEventTracker> storageEventTrackerProvider;

  private final Provider<IntentInterceptorsObserver> intentInterceptorsObserverProvider;

  /**
   * Sixth in order, between the intent interceptors observer and the background app timer.
   */
  private final Provider<LogsLifecycleObserver> logsLifecycleObserverProvider;

  private final Provider<BackgroundAppTimer> backgroundAppTimerProvider;

  private final Provider<DebugPanelInitializer> debugPanelInitializerProvider;

  /**
   * The same type is also injected into CommonManagersStartup's Init. Whether both Inits receive
   * one shared instance depends on the binding's scope, not on these factories.
   */
  private final Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider;

  /**
   * This type is likewise injected into CommonManagersStartup's Init, and here it is resolved
   * last.
   */
  private final Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider;

  /**
   * Only records the providers, so no dependency is created until get() is called.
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
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider) {
    this.appOpenStateControllerProvider = appOpenStateControllerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.storageInformationControllerProvider = storageInformationControllerProvider;
    this.storageEventTrackerProvider = storageEventTrackerProvider;
    this.intentInterceptorsObserverProvider = intentInterceptorsObserverProvider;
    this.logsLifecycleObserverProvider = logsLifecycleObserverProvider;
    this.backgroundAppTimerProvider = backgroundAppTimerProvider;
    this.debugPanelInitializerProvider = debugPanelInitializerProvider;
    this.bitmapPoolMemoryControllerProvider = bitmapPoolMemoryControllerProvider;
    this.activityLifecycleReporterProvider = activityLifecycleReporterProvider;
  }

  @Override
  public CommonLifecycleObserversStartup.Init get() {
    // The ten providers are called left to right, from the app open state controller to the
    // activity lifecycle reporter. If building one dependency has side effects another relies on, keep this
    // order.
    return newInstance(appOpenStateControllerProvider.get(), lifecycleProvider.get(), storageInformationControllerProvider.get(), storageEventTrackerProvider.get(), intentInterceptorsObserverProvider.get(), logsLifecycleObserverProvider.get(), backgroundAppTimerProvider.get(), debugPanelInitializerProvider.get(), bitmapPoolMemoryControllerProvider.get(), activityLifecycleReporterProvider.get());
  }

  /**
   * Static form of the constructor, with the same ten parameters in the same order.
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
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider,
      Provider<ActivityLifecycleReporter> activityLifecycleReporterProvider) {
    return new CommonLifecycleObserversStartup_Init_Factory(appOpenStateControllerProvider, lifecycleProvider, storageInformationControllerProvider, storageEventTrackerProvider, intentInterceptorsObserverProvider, logsLifecycleObserverProvider, backgroundAppTimerProvider, debugPanelInitializerProvider, bitmapPoolMemoryControllerProvider, activityLifecycleReporterProvider);
  }

  /**
   * Direct construction. The ten arguments go to the Init constructor by position, so any change
   * to that constructor must be mirrored here and in get().
   */
  public static CommonLifecycleObserversStartup.Init newInstance(
      AppOpenStateController appOpenStateController, Lifecycle lifecycle,
      StorageInformationController storageInformationController,
      StorageEventTracker storageEventTracker,
      IntentInterceptorsObserver intentInterceptorsObserver,
      LogsLifecycleObserver logsLifecycleObserver, BackgroundAppTimer backgroundAppTimer,
      DebugPanelInitializer debugPanelInitializer,
      BitmapPoolMemoryController bitmapPoolMemoryController,
      ActivityLifecycleReporter activityLifecycleReporter) {
    // Once the ten objects are in hand, no provider or container is involved, so callers such as
    // tests can pass instances of their own.
    return new CommonLifecycleObserversStartup.Init(appOpenStateController, lifecycle, storageInformationController, storageEventTracker, intentInterceptorsObserver, logsLifecycleObserver, backgroundAppTimer, debugPanelInitializer, bitmapPoolMemoryController, activityLifecycleReporter);
  }
}
