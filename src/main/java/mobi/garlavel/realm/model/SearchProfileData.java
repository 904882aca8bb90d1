/*
 * A Realm object holding a searched profile's uid, nick, image urls, colour and banned flag;
 * SearchItemRealm.addItem copies it into the Realm with copyOrUpdate when it stores a recent
 * search.
 */
package mobi.garlavel.realm.model;

import io.realm.RealmObject;

/** The profile a recent search led to; the uid is the primary key. */
public class SearchProfileData extends RealmObject {

    private String uid;
    private String nick;
    private String avatarUrl;
    private String coverUrl;
    /**
     * Kept as the string given; nothing here parses it.
     */
    private String bgColor;
    /**
     * Read by isBanned and written by setIsBanned; false until set.
     */
    private boolean isBanned;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isBanned() {
        return isBanned;
    }

    public void setIsBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }
}
