package mobi.garlavel.realm.model;

import java.util.Date;

import io.realm.RealmObject;

/** A tag the user searched for, with when; the tag is the primary key. */
public class RecentTag extends RealmObject {

    private String tag;
    private Date timestamp;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
