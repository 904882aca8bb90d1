package mobi.garlavel.main.menu;

import androidx.lifecycle.LiveData;

import mobi.garlavel.rest.content.IssueTime;

/** The menu's time of the next issue, as the meanwhile pages count down to it. */
public interface MenuTracker {
    LiveData<IssueTime> getIssueTime();

    /** The listener hears the menu's events until it is removed. */
    void addListener(MenuListener listener);

    void removeListener(MenuListener listener);
}
