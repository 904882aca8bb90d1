package mobi.garlavel.main.menu;

import androidx.lifecycle.LiveData;

import mobi.garlavel.rest.content.IssueTime;

/** The menu's time of the next issue, as the meanwhile pages count down to it. */
public interface MenuTracker {
    LiveData<IssueTime> getIssueTime();
}
