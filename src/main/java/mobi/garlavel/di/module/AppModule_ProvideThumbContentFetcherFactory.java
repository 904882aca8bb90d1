/*
 * Assembles the thumbnail IFetcher by resolving an IDownloadManager and a BitmapDecoder from
 * providers and passing both to the module's provideThumbContentFetcher(). Each get() resolves
 * both dependencies again and calls the module again, so any caching belongs to the providers or
 * to outer scoping.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.download.IFetcher;

@DaggerGenerated
public final class AppModule_ProvideThumbContentFetcherFactory implements Factory<IFetcher> {
  private final AppModule module;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<BitmapDecoder> decoderProvider;

  public AppModule_ProvideThumbContentFetcherFactory(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<BitmapDecoder> decoderProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public IFetcher get() {
    // The download manager is resolved before the decoder; an exception from the first provider
    // ends the call before the decoder is requested.
    return provideThumbContentFetcher(module, downloadManagerProvider.get(), decoderProvider.get());
  }

  public static AppModule_ProvideThumbContentFetcherFactory create(AppModule module,
      Provider<IDownloadManager> downloadManagerProvider, Provider<BitmapDecoder> decoderProvider) {
    return new AppModule_ProvideThumbContentFetcherFactory(module, downloadManagerProvider, decoderProvider);
  }

  public static IFetcher provideThumbContentFetcher(AppModule instance,
      IDownloadManager downloadManager, BitmapDecoder decoder) {
    return Preconditions.checkNotNullFromProvides(instance.provideThumbContentFetcher(downloadManager, decoder));
  }
}
