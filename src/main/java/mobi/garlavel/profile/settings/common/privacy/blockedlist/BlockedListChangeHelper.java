package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * One per app: a screen that blocks or unblocks a user tells it, and the blocked list that is
 * open reloads.
 */
@Singleton
public class BlockedListChangeHelper {

    private final PublishSubject<String> changes = PublishSubject.create();

    @Inject
    public BlockedListChangeHelper() {
    }

    /** The user of that id was blocked or unblocked. */
    public void notifyChanged(String userId) {
        changes.onNext(userId);
    }

    public Observable<String> observeChanges() {
        return changes;
    }
}
