/*
 * Builds GalleryContentFetcher objects from a download manager, a gallery HTTP call options
 * factory and a bitmap decoder. create stores three providers. Each get call resolves them in that
 * order and passes the values to newInstance, which calls the fetcher's constructor. The download
 * manager is requested by its IDownloadManager interface, so the provider decides which
 * implementation the fetcher receives.
 */
package mobi.garlavel.gallery.cache;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryContentFetcher_Factory implements Factory<GalleryContentFetcher> {
  // Typed by the interface rather than a concrete manager, so any IDownloadManager binding
  // satisfies this dependency.
  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public GalleryContentFetcher_Factory(Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.httpCallOptionsFactoryProvider = httpCallOptionsFactoryProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public GalleryContentFetcher get() {
    // Builds a new fetcher on every call. The three providers are called left to right, and an
    // exception from one stops the ones after it.
    return newInstance(downloadManagerProvider.get(), httpCallOptionsFactoryProvider.get(), bitmapDecoderProvider.get());
  }

  public static GalleryContentFetcher_Factory create(
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<GalleryHttpCallOptionsFactory> httpCallOptionsFactoryProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new GalleryContentFetcher_Factory(downloadManagerProvider, httpCallOptionsFactoryProvider, bitmapDecoderProvider);
  }

  public static GalleryContentFetcher newInstance(IDownloadManager downloadManager,
      GalleryHttpCallOptionsFactory httpCallOptionsFactory, BitmapDecoder bitmapDecoder) {
    return new GalleryContentFetcher(downloadManager, httpCallOptionsFactory, bitmapDecoder);
  }
}
