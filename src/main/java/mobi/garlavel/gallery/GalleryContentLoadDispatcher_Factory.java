/*
 * Builds GalleryContentLoadDispatcher instances for Dagger from ten providers, one for each
 * constructor parameter. get pulls a value from every provider and passes them to newInstance in
 * the constructor's parameter order, so each call yields a new dispatcher. create is the static
 * way to build the factory itself from those same providers. newInstance can also be called
 * directly with resolved values, bypassing providers.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.GalleryContentFetcherController;
import mobi.garlavel.gallery.items.blur.GalleryThumbController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;

/**
 * Holds nothing but the provider references, which are read only in get.
 */
@DaggerGenerated
public final class GalleryContentLoadDispatcher_Factory implements Factory<GalleryContentLoadDispatcher> {
  /**
   * Providers are stored unresolved, so dependencies are obtained when get runs, not when the
   * factory is built.
   */
  private final Provider<GalleryContentPrefetchController> prefetchControllerProvider;

  private final Provider<GalleryContentFetcherController> fetcherControllerProvider;

  private final Provider<GalleryThumbController> thumbControllerProvider;

  private final Provider<GalleryItemsProvider> itemsProviderSource;

  private final Provider<TrackingValueProvider> trackingValueSource;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  /**
   * Read once per get; the dispatcher copies its fetch and in-memory counts from the config inside
   * its constructor.
   */
  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  private final Provider<SecretMemeManager> secretMemeManagerProvider;

  public GalleryContentLoadDispatcher_Factory(
      Provider<GalleryContentPrefetchController> prefetchControllerProvider,
      Provider<GalleryContentFetcherController> fetcherControllerProvider,
      Provider<GalleryThumbController> thumbControllerProvider,
      Provider<GalleryItemsProvider> itemsProviderSource,
      Provider<TrackingValueProvider> trackingValueSource,
      Provider<GalleryContentData> contentDataProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    this.prefetchControllerProvider = prefetchControllerProvider;
    this.fetcherControllerProvider = fetcherControllerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.itemsProviderSource = itemsProviderSource;
    this.trackingValueSource = trackingValueSource;
    this.contentDataProvider = contentDataProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
    this.secretMemeManagerProvider = secretMemeManagerProvider;
  }

  @Override
  public GalleryContentLoadDispatcher get() {
    // Each call resolves every provider again and constructs a fresh dispatcher; reuse of one
    // instance per gallery scope is left to the caller of this factory.
    return newInstance(prefetchControllerProvider.get(), fetcherControllerProvider.get(), thumbControllerProvider.get(), itemsProviderSource.get(), trackingValueSource.get(), contentDataProvider.get(), mediaCacheManagerProvider.get(), prefetchConfigProvider.get(), withoutThumbnailsVideoCriterionProvider.get(), secretMemeManagerProvider.get());
  }

  /**
   * Stores the given providers without calling them.
   */
  public static GalleryContentLoadDispatcher_Factory create(
      Provider<GalleryContentPrefetchController> prefetchControllerProvider,
      Provider<GalleryContentFetcherController> fetcherControllerProvider,
      Provider<GalleryThumbController> thumbControllerProvider,
      Provider<GalleryItemsProvider> itemsProviderSource,
      Provider<TrackingValueProvider> trackingValueSource,
      Provider<GalleryContentData> contentDataProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider,
      Provider<SecretMemeManager> secretMemeManagerProvider) {
    return new GalleryContentLoadDispatcher_Factory(prefetchControllerProvider, fetcherControllerProvider, thumbControllerProvider, itemsProviderSource, trackingValueSource, contentDataProvider, mediaCacheManagerProvider, prefetchConfigProvider, withoutThumbnailsVideoCriterionProvider, secretMemeManagerProvider);
  }

  /**
   * Arguments go straight to the injected constructor in the same order; changing that
   * constructor's parameters means changing this list, get, create and the fields together.
   */
  public static GalleryContentLoadDispatcher newInstance(
      GalleryContentPrefetchController prefetchController,
      GalleryContentFetcherController fetcherController, GalleryThumbController thumbController,
      GalleryItemsProvider itemsProvider, TrackingValueProvider trackingValueProvider,
      GalleryContentData contentData, MediaCacheManager mediaCacheManager,
      PrefetchConfig config, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
      SecretMemeManager secretMemeManager) {
    return new GalleryContentLoadDispatcher(prefetchController, fetcherController, thumbController, itemsProvider, trackingValueProvider, contentData, mediaCacheManager, config, withoutThumbnailsVideoCriterion, secretMemeManager);
  }
}
