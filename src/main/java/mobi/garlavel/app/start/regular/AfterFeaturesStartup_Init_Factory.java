/*
 * Builds AfterFeaturesStartup.Init from five collaborators: logs, the media cache, thread pool
 * trim reporting, inner stat intervals and the app features helper. The constructor only stores
 * providers. get() resolves all five left to right and passes them to newInstance, which forwards
 * them by position to the Init constructor. Nothing is cached, so each get() returns a new Init.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStatIntervalManager;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.analytics.threads.ThreadPoolTrimResultSender;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.cache.MediaCacheManager;

@DaggerGenerated
public final class AfterFeaturesStartup_Init_Factory implements Factory<AfterFeaturesStartup.Init> {
  private final Provider<LogsManager> logsManagerProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider;

  private final Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  /**
   * Stores the five providers without calling them, so resolution waits until get().
   */
  public AfterFeaturesStartup_Init_Factory(Provider<LogsManager> logsManagerProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.logsManagerProvider = logsManagerProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.threadPoolTrimResultSenderProvider = threadPoolTrimResultSenderProvider;
    this.innerStatIntervalManagerProvider = innerStatIntervalManagerProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public AfterFeaturesStartup.Init get() {
    // Every dependency is resolved eagerly, with no Provider or Lazy handed on, and each call asks
    // all five providers again.
    return newInstance(logsManagerProvider.get(), mediaCacheManagerProvider.get(), threadPoolTrimResultSenderProvider.get(), innerStatIntervalManagerProvider.get(), appFeaturesHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static AfterFeaturesStartup_Init_Factory create(Provider<LogsManager> logsManagerProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<ThreadPoolTrimResultSender> threadPoolTrimResultSenderProvider,
      Provider<InnerStatIntervalManager> innerStatIntervalManagerProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new AfterFeaturesStartup_Init_Factory(logsManagerProvider, mediaCacheManagerProvider, threadPoolTrimResultSenderProvider, innerStatIntervalManagerProvider, appFeaturesHelperProvider);
  }

  /**
   * Hands the values to the Init constructor by position, so this parameter order must match that
   * constructor and the order used in get().
   */
  public static AfterFeaturesStartup.Init newInstance(LogsManager logsManager,
      MediaCacheManager mediaCacheManager,
      ThreadPoolTrimResultSender threadPoolTrimResultSender,
      InnerStatIntervalManager innerStatIntervalManager, GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new AfterFeaturesStartup.Init(logsManager, mediaCacheManager, threadPoolTrimResultSender, innerStatIntervalManager, appFeaturesHelper);
  }
}
