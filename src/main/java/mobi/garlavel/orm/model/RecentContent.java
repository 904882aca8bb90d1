package mobi.garlavel.orm.model;

import java.util.Date;

/** A content the user opened: its id, url and when; a row of RECENTCONTENT. */
public class RecentContent {
    public String id;
    public String url;
    public Date timestamp;
}
