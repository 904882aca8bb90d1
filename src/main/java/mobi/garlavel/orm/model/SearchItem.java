package mobi.garlavel.orm.model;

/** A recent search: its type, the query, when it was last used and the profile it led to. */
public class SearchItem {
    public int type;
    public String query;
    public long accessTime;
    public SearchProfileData profileData;

    public String getQuery() {
        return query;
    }
}
