package mobi.garlavel.main.menu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rest.content.IssueTime;

/**
 * The bottom menu's state that pages follow: when it opens, and the time of the next issue it
 * counts down to.
 */
public class MenuManager implements IssueTimeProvider {

    private final List<MenuCallback> callbacks = new ArrayList<>();
    private final MutableLiveData<IssueTime> issueTime = new MutableLiveData<>();

    /**
     * A page that follows all the menu's changes (the older pages): the menu tells it when it
     * opens, as its callbacks.
     */
    public interface MenuListener extends MenuCallback {
        default void onMenuItemSelected(MainMenuItem menuItem) {
        }

        default void onMenuReset() {
        }

        default void onMenuClosed() {
        }

        default void onMenuOpening() {
        }

        default void onMenuClosing() {
        }

        default void onMenuStateChanged() {
        }

        /** The video feed's pages: the menu covers the feed, or shows it again. */
        default void hideFeed() {
        }

        default void showFeed() {
        }

        default void onMenuBound(MainMenuItem menuItem) {
        }

        default void onMenuCollapsed() {
        }
    }

    public void addMenuListener(MenuListener listener) {
        addMenuCallback(listener);
    }

    public void removeMenuListener(MenuListener listener) {
        removeMenuCallback(listener);
    }

    public void addMenuCallback(MenuCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeMenuCallback(MenuCallback callback) {
        callbacks.remove(callback);
    }

    public void onMenuOpened() {
        for (MenuCallback callback : new ArrayList<>(callbacks)) {
            callback.onMenuOpened();
        }
    }

    /** The older bottom bar's "more" tab: the menu opens. */
    public void showMoreMenu() {
        onMenuOpened();
    }

    public void setIssueTime(IssueTime time) {
        issueTime.setValue(time);
    }

    @Override
    public LiveData<IssueTime> getIssueTime() {
        return issueTime;
    }
}
