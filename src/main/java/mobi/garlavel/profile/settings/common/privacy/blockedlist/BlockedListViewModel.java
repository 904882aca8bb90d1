/*
 * Holds the blocked users as a feed that grows page by page, posted as a resource: loading, then
 * success, empty or error, each carrying the feed as it stands. loadNext asks the backend for
 * PAGE_SIZE users after the feed's next cursor on an IO thread and extends the feed on the main
 * thread. unblock removes a user once the backend call succeeds. Both swap in a changed copy as
 * the new feed. reset and onCleared cancel pending requests.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;

/**
 * The users the signed-in user blocked, loaded page by page from the backend; an unblocked user
 * leaves the list.
 */
public class BlockedListViewModel extends ViewModel {

    static final int PAGE_SIZE = 20;

    private final MutableLiveData<Resource<BlockedUsersFeed>> users = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BlockedUsersFeed feed = new BlockedUsersFeed();
    private boolean loading;

    @Inject
    public BlockedListViewModel() {
        // Loading starts on creation, so the first page is requested before any view observes.
        loadNext();
    }

    public LiveData<Resource<BlockedUsersFeed>> getUsers() {
        return users;
    }

    /** Loads the next page, unless one is loading or the last one is in. */
    public void loadNext() {
        // A feed of size 0 always asks for its first page. If the first page comes back empty, the
        // feed stays at size 0 and each later call asks for the first page again. A non-empty feed
        // stops once hasNext is false.
        if (loading || (feed.size() > 0 && !feed.hasNext())) {
            return;
        }
        loading = true;
        // The first page has no cursor. Later pages continue from the cursor the last response
        // left in the feed's paging.
        String next = feed.size() == 0 ? null : feed.getPaging().cursors.next;
        // The loading state carries the users already in, so the list keeps them while the next
        // page comes.
        users.setValue(Resource.loading(feed));
        disposables.add(GarlaVelRestRequestRx.Users.INSTANCE.getBlockedUsers(PAGE_SIZE, next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // loading is cleared on both outcomes so a later scroll can ask again. After a
                    // failure the feed is unchanged, so the same cursor is retried.
                    loading = false;
                    BlockedUsersFeed all = feed.copy();
                    all.updateNext(response.data);
                    feed = all;
                    // A feed still empty after a response is posted as empty rather than success,
                    // e.g. for an account that has blocked no one.
                    users.setValue(feed.size() == 0 ? Resource.empty(feed) : Resource.success(feed));
                }, error -> {
                    loading = false;
                    users.setValue(Resource.error(error, feed));
                }));
    }

    /** Loads the list again from its first page. */
    public void reset() {
        // clear() disposes requests in flight but, unlike dispose(), still accepts new ones. A
        // cancelled page therefore can't add to the fresh feed, and loading must be reset by hand
        // because the cancelled request never clears it.
        disposables.clear();
        loading = false;
        feed = new BlockedUsersFeed();
        loadNext();
    }

    public void unblock(User user) {
        disposables.add(GarlaVelRestRequestRx.Users.INSTANCE.unblockProfileRx(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    BlockedUsersFeed rest = feed.copy();
                    // List.remove matches by equals on User. If no element matches, the list is
                    // unchanged but a result is still posted.
                    rest.getList().remove(user);
                    feed = rest;
                    users.setValue(feed.size() == 0 ? Resource.empty(feed) : Resource.success(feed));
                }, error -> users.setValue(Resource.error(error, feed))));
    }

    @Override
    protected void onCleared() {
        // dispose() rather than clear(), since the model is finished. Anything added to a disposed
        // CompositeDisposable is disposed at once.
        disposables.dispose();
    }
}
