/*
 * Builds GalleryThumbController objects for Dagger. create() wraps a provider of IFetcher, and
 * each get() asks that provider for a fetcher and passes it through newInstance to the
 * constructor.
 */
package mobi.garlavel.gallery.items.blur;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.download.IFetcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryThumbController_Factory implements Factory<GalleryThumbController> {
  private final Provider<IFetcher> fetcherProvider;

  public GalleryThumbController_Factory(Provider<IFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GalleryThumbController get() {
    // The fetcher is resolved on every call, not at factory construction, so the binding's scope
    // decides whether controllers share one fetcher.
    return newInstance(fetcherProvider.get());
  }

  public static GalleryThumbController_Factory create(Provider<IFetcher> fetcherProvider) {
    return new GalleryThumbController_Factory(fetcherProvider);
  }

  public static GalleryThumbController newInstance(IFetcher fetcher) {
    return new GalleryThumbController(fetcher);
  }
}
