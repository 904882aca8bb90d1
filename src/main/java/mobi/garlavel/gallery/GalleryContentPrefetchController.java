/*
 * Starts prefetch downloads through the fetcher and posts each download state to the view model's
 * content data under the content's id. attach must run first, because prefetch does nothing while
 * no view model is held. The map of running prefetches is shared by prefetch, cancelPrefetch and
 * detach, and a stream that finishes, fails or is disposed removes its own entry. Subclasses can
 * override start and cancel to run another kind of load through the same bookkeeping.
 */
package mobi.garlavel.gallery;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads the files of the contents near the one on screen into the cache before they are shown,
 * and reports each prefetch's states to the gallery's content data.
 */
@GalleryScope
public class GalleryContentPrefetchController extends SimpleViewController<GalleryViewModel> {

    private final IFetcher fetcher;
    /**
     * Holds one subscription per content id; while a key is present, another prefetch call for
     * that id starts nothing.
     */
    private final Map<String, Disposable> prefetches = new HashMap<>();
    @Nullable
    private GalleryViewModel viewModel;

    @Inject
    public GalleryContentPrefetchController(IFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> container) {
        viewModel = container.getViewModel();
    }

    @Override
    public void detach() {
        // Iterates over a copy because disposing runs the doFinally that removes entries from this
        // map during the loop.
        for (Map.Entry<String, Disposable> entry : new HashMap<>(prefetches).entrySet()) {
            entry.getValue().dispose();
            cancel(fetcher, entry.getKey());
        }
        prefetches.clear();
        viewModel = null;
        super.detach();
    }

    public void prefetch(@NonNull GarlaVel content) {
        String url = content.getLoadUrl();
        // Nothing starts if no view model is attached, the load URL is null or empty, or a
        // prefetch for this id is still running.
        if (viewModel == null || TextUtils.isEmpty(url) || prefetches.containsKey(content.id)) {
            return;
        }
        String id = content.id;
        // doFinally drops the entry on completion, error or dispose; an error reaches the view
        // model as a DownloadResource error state instead of being thrown.
        prefetches.put(id, start(fetcher, new IFetcher.Params(id, url, content.type))
                .doFinally(() -> prefetches.remove(id))
                .subscribe(resource -> onResource(id, resource), error -> onResource(id, DownloadResource.error(error))));
    }

    public void cancelPrefetch(@NonNull GarlaVel content) {
        Disposable disposable = prefetches.remove(content.id);
        if (disposable != null) {
            disposable.dispose();
        }
        // The fetcher is told to cancel even when no subscription was recorded here, for instance
        // after the prefetch already finished and removed its entry.
        cancel(fetcher, content.id);
    }

    /** The task a content's load runs: here a prefetch. */
    protected Observable<DownloadResource<?>> start(IFetcher fetcher, IFetcher.Params params) {
        return fetcher.prefetch(params);
    }

    protected void cancel(IFetcher fetcher, String contentId) {
        fetcher.cancelPrefetch(contentId);
    }

    private void onResource(String contentId, DownloadResource<?> resource) {
        // States that arrive after detach are dropped.
        if (viewModel != null) {
            viewModel.postContentResource(contentId, resource);
        }
    }
}
