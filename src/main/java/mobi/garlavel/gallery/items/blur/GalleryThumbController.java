/*
 * Runs thumbnail fetches and prefetches per content id between attach and detach. A fetch posts a
 * loading state, then each result or error, to the view model's thumb data. A prefetch reports
 * nothing. Each running task is kept in a map by id, so a repeated call for an id already running
 * is ignored, and detach cancels every task still in the maps.
 */
package mobi.garlavel.gallery.items.blur;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads the contents' thumbnails (shown, blurred or not, while a content loads) and reports each
 * load's states to the gallery's thumb data, which the pages' thumb controllers follow.
 */
public class GalleryThumbController extends SimpleViewController<GalleryViewModel> {

    private final IFetcher fetcher;
    private final Map<String, Disposable> fetches = new HashMap<>();
    private final Map<String, Disposable> prefetches = new HashMap<>();
    /**
     * Null before attach and after detach. Fetch and prefetch then do nothing, and late results
     * are dropped.
     */
    @Nullable
    private GalleryViewModel viewModel;

    @Inject
    public GalleryThumbController(IFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> container) {
        viewModel = container.getViewModel();
    }

    @Override
    public void detach() {
        // The keys are copied first because cancel removes entries from the map being walked.
        for (String contentId : fetches.keySet().toArray(new String[0])) {
            cancel(fetches, contentId);
            fetcher.cancelFetch(contentId);
        }
        for (String contentId : prefetches.keySet().toArray(new String[0])) {
            cancel(prefetches, contentId);
            fetcher.cancelPrefetch(contentId);
        }
        viewModel = null;
        super.detach();
    }

    public void fetch(@NonNull GarlaVel content) {
        String url = content.getThumbUrl(true);
        if (viewModel == null || TextUtils.isEmpty(url) || fetches.containsKey(content.id)) {
            return;
        }
        String id = content.id;
        // Loading is posted before the fetch starts, so the page's thumb controller sees it first.
        viewModel.postThumbResource(id, DownloadResource.loading());
        // doFinally removes the entry when the stream ends, fails or is disposed, so a later fetch
        // of the same content can start again.
        fetches.put(id, fetcher.fetch(new IFetcher.Params(id, url, content.type))
                .doFinally(() -> fetches.remove(id))
                .subscribe(resource -> onResource(id, resource), error -> onResource(id, DownloadResource.error(error))));
    }

    public void prefetch(@NonNull GarlaVel content) {
        String url = content.getThumbUrl(true);
        if (viewModel == null || TextUtils.isEmpty(url) || prefetches.containsKey(content.id)) {
            return;
        }
        String id = content.id;
        // Prefetch results and errors are dropped, and nothing is posted.
        prefetches.put(id, fetcher.prefetch(new IFetcher.Params(id, url, content.type))
                .doFinally(() -> prefetches.remove(id))
                .subscribe(resource -> { }, error -> { }));
    }

    public void cancelFetch(@NonNull GarlaVel content) {
        cancel(fetches, content.id);
        // The fetcher is told to cancel by id even when no local task was running.
        fetcher.cancelFetch(content.id);
    }

    public void cancelPrefetch(@NonNull GarlaVel content) {
        cancel(prefetches, content.id);
        fetcher.cancelPrefetch(content.id);
    }

    private static void cancel(Map<String, Disposable> tasks, String contentId) {
        Disposable disposable = tasks.remove(contentId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void onResource(String contentId, DownloadResource<?> resource) {
        if (viewModel != null) {
            viewModel.postThumbResource(contentId, resource);
        }
    }
}
