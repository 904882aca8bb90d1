package mobi.garlavel.orm.model;

import java.util.Date;

/** A tag the user searched for and when: a row of RECENTTAG. */
public class RecentTag {
    public String tag;
    public Date timestamp;

    public RecentTag() {
    }

    public RecentTag(String tag, Date timestamp) {
        this.tag = tag;
        this.timestamp = timestamp;
    }

    public String getTag() {
        return tag;
    }
}
