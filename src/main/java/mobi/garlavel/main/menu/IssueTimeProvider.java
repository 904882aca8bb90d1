package mobi.garlavel.main.menu;

import androidx.lifecycle.LiveData;

import mobi.garlavel.rest.content.IssueTime;

/** The time of the next issue, as the meanwhile feedback screen counts down to it. */
public interface IssueTimeProvider {
    LiveData<IssueTime> getIssueTime();
}
