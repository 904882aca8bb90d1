package mobi.garlavel.orm.model;

import java.util.Date;

/** A tag the user searched for and when: a row of RECENTTAG. */
public class RecentTag {
    public String tag;
    public Date timestamp;
}
