/*
 * Builds DownloadManager objects from four dependencies: a media cache manager, a creator of
 * download tasks, a connection observable and prefetch settings. create stores the four providers.
 * Each get call takes one value from each provider, in field order, and passes them to
 * newInstance, which calls the DownloadManager constructor with the same argument order. Each get
 * therefore yields a new manager, while the dependencies it receives are whatever the providers
 * return at that moment.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadManager_Factory implements Factory<DownloadManager> {
  // Providers are stored rather than resolved values, so each dependency is looked up only when
  // get runs and not when the factory is created.
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<DownloadMediaTaskCreator> taskCreatorProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<PrefetchConfig> prefetchConfigProvider;

  public DownloadManager_Factory(Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<DownloadMediaTaskCreator> taskCreatorProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<PrefetchConfig> prefetchConfigProvider) {
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.taskCreatorProvider = taskCreatorProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
  }

  @Override
  public DownloadManager get() {
    // The providers are called left to right. If one of them throws, the providers after it are
    // not called and no manager is built.
    return newInstance(mediaCacheManagerProvider.get(), taskCreatorProvider.get(), connectionObservableProvider.get(), prefetchConfigProvider.get());
  }

  public static DownloadManager_Factory create(
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<DownloadMediaTaskCreator> taskCreatorProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<PrefetchConfig> prefetchConfigProvider) {
    return new DownloadManager_Factory(mediaCacheManagerProvider, taskCreatorProvider, connectionObservableProvider, prefetchConfigProvider);
  }

  // Lets code outside the factory build a manager from ready values, skipping the providers
  // entirely.
  public static DownloadManager newInstance(MediaCacheManager mediaCacheManager,
      DownloadMediaTaskCreator taskCreator, ContentDownloadConnectionObservable connectionObservable,
      PrefetchConfig prefetchConfig) {
    return new DownloadManager(mediaCacheManager, taskCreator, connectionObservable, prefetchConfig);
  }
}
