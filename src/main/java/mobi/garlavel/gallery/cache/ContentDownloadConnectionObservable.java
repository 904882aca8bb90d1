package mobi.garlavel.gallery.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Whether content downloads reach the server: the download manager reports each failed and each
 * successful download, the content viewers retry their loads when it comes back.
 */
@Singleton
public class ContentDownloadConnectionObservable {

    private final BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(true);

    @Inject
    public ContentDownloadConnectionObservable() {
    }

    public void onDownloadSucceeded() {
        if (!Boolean.TRUE.equals(connected.getValue())) {
            connected.onNext(true);
        }
    }

    public void onDownloadFailed() {
        if (!Boolean.FALSE.equals(connected.getValue())) {
            connected.onNext(false);
        }
    }

    public Observable<Boolean> observeConnection() {
        return connected.distinctUntilChanged();
    }
}
