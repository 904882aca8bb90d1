/*
 * Resets the blocked list's view model on each change posted to the app-wide helper, from attach
 * until detach.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.messenger.ui.SimpleViewController;
import mobi.garlavel.messenger.ui.ViewModelContainer;

/**
 * Reloads the list when another screen blocks or unblocks a user while it is open.
 */
public class BlockedListOuterChangesController extends SimpleViewController<BlockedListViewModel> {

    private final BlockedListChangeHelper changeHelper;
    @Nullable
    private Disposable changes;

    @Inject
    public BlockedListOuterChangesController(BlockedListChangeHelper changeHelper) {
        this.changeHelper = changeHelper;
    }

    @Override
    public void attach(ViewModelContainer<BlockedListViewModel> container) {
        BlockedListViewModel viewModel = container.getViewModel();
        // A PublishSubject gives only the changes posted after this subscribe. The user id is
        // ignored and the whole list is reset, on the main thread.
        changes = changeHelper.observeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userId -> viewModel.reset());
    }

    @Override
    public void detach() {
        // Disposing drops this subscriber from the app-wide subject, which would otherwise keep
        // resetting the view model after the view is gone. Calling detach without an attach does
        // nothing.
        if (changes != null) {
            changes.dispose();
        }
        changes = null;
    }
}
