/*
 * Builds a BannerAdController through ActivityAdModule.provideBannerAdController. The module gets
 * Provider handles for most dependencies, so the module, not this factory, decides when and how
 * often those objects are created. get() passes the handles and the three resolved values to the
 * static helper, which calls the module and rejects a null result. This factory keeps no
 * controller between calls, so each get() asks the module again.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.BannerAdListener;
import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.LogsBannerLogger;
import mobi.garlavel.ads.WatchdogBannerAdManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.ad.BannerAdSemaphore;

/**
 * Supplies BannerAdController. Six dependencies reach the module as Provider rather than as
 * instances: the banner ad manager, lifecycle, logger, watchdog manager, semaphore and gallery
 * content provider. The other three are resolved when get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBannerAdControllerFactory implements Factory<BannerAdController> {
  // Held directly, so every get() calls the same module object.
  private final ActivityAdModule module;

  private final Provider<BannerAdManagerBase> bannerAdManagerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<LogsBannerLogger> logsBannerLoggerProvider;

  private final Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider;

  private final Provider<BannerAdSemaphore> bannerAdSemaphoreProvider;

  // Unlike the Provider-typed dependencies next to it, this listener is resolved in get() and
  // reaches the module as a ready instance.
  private final Provider<BannerAdListener> bannerAdListenerProvider;

  private final Provider<GalleryContentProvider> galleryContentProviderProvider;

  // Also resolved in get(), as is the vertical feed criterion below.
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  // Only stores the references; none of the nine providers is queried here.
  public ActivityAdModule_ProvideBannerAdControllerFactory(ActivityAdModule module,
      Provider<BannerAdManagerBase> bannerAdManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> bannerAdSemaphoreProvider,
      Provider<BannerAdListener> bannerAdListenerProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.module = module;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.logsBannerLoggerProvider = logsBannerLoggerProvider;
    this.watchdogBannerAdManagerProvider = watchdogBannerAdManagerProvider;
    this.bannerAdSemaphoreProvider = bannerAdSemaphoreProvider;
    this.bannerAdListenerProvider = bannerAdListenerProvider;
    this.galleryContentProviderProvider = galleryContentProviderProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  @Override
  public BannerAdController get() {
    // Only bannerAdListenerProvider, appFeaturesHelperProvider and verticalFeedCriterionProvider
    // are called, in that order. The other providers pass through unresolved, so any failure in
    // them arises inside the module or later, not in this call before the module runs.
    return provideBannerAdController(module, bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, bannerAdSemaphoreProvider, bannerAdListenerProvider.get(), galleryContentProviderProvider, appFeaturesHelperProvider.get(), verticalFeedCriterionProvider.get());
  }

  // Does the same as the constructor and performs no checks.
  public static ActivityAdModule_ProvideBannerAdControllerFactory create(ActivityAdModule module,
      Provider<BannerAdManagerBase> bannerAdManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> bannerAdSemaphoreProvider,
      Provider<BannerAdListener> bannerAdListenerProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new ActivityAdModule_ProvideBannerAdControllerFactory(module, bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, bannerAdSemaphoreProvider, bannerAdListenerProvider, galleryContentProviderProvider, appFeaturesHelperProvider, verticalFeedCriterionProvider);
  }

  // Provider parameters pass through as given, while plain parameters must already be resolved. A
  // caller outside get() has to supply the same mix.
  public static BannerAdController provideBannerAdController(ActivityAdModule instance,
      Provider<BannerAdManagerBase> bannerAdManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<LogsBannerLogger> logsBannerLoggerProvider,
      Provider<WatchdogBannerAdManager> watchdogBannerAdManagerProvider,
      Provider<BannerAdSemaphore> bannerAdSemaphoreProvider,
      BannerAdListener bannerAdListener,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      GarlaVelAppFeaturesHelper appFeaturesHelper,
      VerticalFeedCriterion verticalFeedCriterion) {
    // A null controller from the module raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdController(bannerAdManagerProvider, lifecycleProvider, logsBannerLoggerProvider, watchdogBannerAdManagerProvider, bannerAdSemaphoreProvider, bannerAdListener, galleryContentProviderProvider, appFeaturesHelper, verticalFeedCriterion));
  }
}
