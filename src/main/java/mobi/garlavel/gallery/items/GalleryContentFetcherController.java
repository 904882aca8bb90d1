package mobi.garlavel.gallery.items;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import io.reactivex.Observable;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.cache.GalleryContentFetcher;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads the contents the gallery shows (through the gallery's content fetcher: a picture as its sliced
 * bitmap, any other content as its file) and reports each load's states, loading first, to the
 * gallery's content data, which the content pages follow. It runs as the prefetches do, with a fetch.
 */
@GalleryScope
public class GalleryContentFetcherController extends GalleryContentPrefetchController {

    @Inject
    public GalleryContentFetcherController(GalleryContentFetcher fetcher) {
        super(fetcher);
    }

    public void loadContent(@NonNull GarlaVel content) {
        prefetch(content);
    }

    public void cancelLoad(@NonNull GarlaVel content) {
        cancelPrefetch(content);
    }

    @Override
    protected Observable<DownloadResource<?>> start(IFetcher fetcher, IFetcher.Params params) {
        return fetcher.fetch(params).startWith(DownloadResource.loading());
    }

    @Override
    protected void cancel(IFetcher fetcher, String contentId) {
        fetcher.cancelFetch(contentId);
    }
}
