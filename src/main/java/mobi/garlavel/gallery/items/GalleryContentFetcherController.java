package mobi.garlavel.gallery.items;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.cache.GalleryContentFetcher;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.rest.content.GarlaVel;

/**
 * Loads the contents the gallery shows (through the gallery's content fetcher: a picture as its sliced
 * bitmap, any other content as its file) and reports each load's states to the gallery's content
 * data, which the content pages follow.
 */
@GalleryScope
public class GalleryContentFetcherController extends SimpleViewController<GalleryViewModel> {

    private final IFetcher fetcher;
    private final Map<String, Disposable> loads = new HashMap<>();
    @Nullable
    private GalleryViewModel viewModel;

    @Inject
    public GalleryContentFetcherController(GalleryContentFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void attach(ViewModelContainer<GalleryViewModel> container) {
        viewModel = container.getViewModel();
    }

    @Override
    public void detach() {
        for (Map.Entry<String, Disposable> entry : loads.entrySet()) {
            entry.getValue().dispose();
            fetcher.cancelFetch(entry.getKey());
        }
        loads.clear();
        viewModel = null;
        super.detach();
    }

    public void loadContent(@NonNull GarlaVel content) {
        String url = content.getLoadUrl();
        if (viewModel == null || TextUtils.isEmpty(url) || loads.containsKey(content.id)) {
            return;
        }
        String id = content.id;
        viewModel.postContentResource(id, DownloadResource.loading());
        loads.put(id, fetcher.fetch(new IFetcher.Params(id, url, content.type))
                .doFinally(() -> loads.remove(id))
                .subscribe(resource -> onResource(id, resource), error -> onResource(id, DownloadResource.error(error))));
    }

    public void cancelLoad(@NonNull GarlaVel content) {
        Disposable disposable = loads.remove(content.id);
        if (disposable != null) {
            disposable.dispose();
        }
        fetcher.cancelFetch(content.id);
    }

    private void onResource(String contentId, DownloadResource<?> resource) {
        if (viewModel != null) {
            viewModel.postContentResource(contentId, resource);
        }
    }
}
