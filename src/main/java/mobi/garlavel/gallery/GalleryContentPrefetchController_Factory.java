/*
 * Builds GalleryContentPrefetchController objects, each wired to an IFetcher obtained from the
 * stored provider when get runs. newInstance skips the provider for callers that already hold a
 * fetcher.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.download.IFetcher;

@DaggerGenerated
public final class GalleryContentPrefetchController_Factory implements Factory<GalleryContentPrefetchController> {
  private final Provider<IFetcher> fetcherProvider;

  public GalleryContentPrefetchController_Factory(Provider<IFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GalleryContentPrefetchController get() {
    // Every call constructs a new controller and queries the fetcher provider again.
    return newInstance(fetcherProvider.get());
  }

  public static GalleryContentPrefetchController_Factory create(Provider<IFetcher> fetcherProvider) {
    return new GalleryContentPrefetchController_Factory(fetcherProvider);
  }

  public static GalleryContentPrefetchController newInstance(IFetcher fetcher) {
    return new GalleryContentPrefetchController(fetcher);
  }
}
