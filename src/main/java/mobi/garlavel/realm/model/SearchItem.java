package mobi.garlavel.realm.model;

import io.realm.RealmObject;

/** A recent search: its type, the query, when it was last used and the profile it led to. */
public class SearchItem extends RealmObject {

    private int type;
    private String query;
    private long accessTime;
    private SearchProfileData profileData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public long getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(long accessTime) {
        this.accessTime = accessTime;
    }

    public SearchProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(SearchProfileData profileData) {
        this.profileData = profileData;
    }
}
