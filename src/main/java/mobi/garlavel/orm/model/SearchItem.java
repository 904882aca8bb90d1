package mobi.garlavel.orm.model;

/** A recent search: its type, the query, when it was last used and the profile or open channel it led to. */
public class SearchItem {
    public int type;
    public String query;
    public long accessTime;
    public SearchProfileData profileData;
    public SearchOpenChannelData openChannelData;

    public SearchItem() {
    }

    /** A search of this type (1 a user, 2 a tag, 3 a chat) for the query, used at that time. */
    public SearchItem(int type, String query, long accessTime) {
        this.type = type;
        this.query = query;
        this.accessTime = accessTime;
    }

    public String getQuery() {
        return query;
    }

    public void setOpenChannelData(SearchOpenChannelData openChannelData) {
        this.openChannelData = openChannelData;
    }
}
