/*
 * Stores a profile summary in Realm: an id, a nickname, avatar and cover URLs, a background colour
 * string and a banned flag, which can be copied from a ProfileData. Public getters and setters
 * never touch the fields directly but go through the realmGet$/realmSet$ accessors. Both
 * constructors first inject the object context when the instance is a RealmObjectProxy.
 */
package mobi.garlavel.orm.model;

import io.realm.RealmObject;
import io.realm.ep;
import io.realm.internal.RealmObjectProxy;

import mobi.garlavel.profile.ProfileData;

public class SearchProfileData extends RealmObject implements ep {

    protected String uid;

    protected String nick;

    protected String avatarUrl;

    protected String coverUrl;

    protected String bgColor;

    protected boolean isBanned;

    /**
     * Realm needs a public no-argument constructor. The injection runs only for a RealmObjectProxy
     * instance, and a plain instance keeps its values in its own fields.
     */
    public SearchProfileData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SearchProfileData(ProfileData profileData) {
        // Injection runs before the setters below, as in the no-argument constructor, so copied
        // values are written only after any proxy context is in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // profileData must not be null. Each value is copied through the setters, so later changes
        // to profileData do not reach this object.
        setUid(profileData.getUid());
        setNick(profileData.getNick());
        setAvatarUrl(profileData.getAvatarUrl());
        setCoverUrl(profileData.getCoverUrl());
        setBgColor(profileData.getBgColor());
        setIsBanned(profileData.isBanned());
    }

    /**
     * Delegates to realmGet$uid rather than reading uid, so a subclass that overrides the accessor
     * supplies the value. Every getter and setter below follows this pattern.
     */
    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public String getCoverUrl() {
        return realmGet$coverUrl();
    }

    public void setCoverUrl(String coverUrl) {
        realmSet$coverUrl(coverUrl);
    }

    public String getBgColor() {
        return realmGet$bgColor();
    }

    public void setBgColor(String bgColor) {
        realmSet$bgColor(bgColor);
    }

    public boolean isBanned() {
        return realmGet$isBanned();
    }

    public void setIsBanned(boolean banned) {
        realmSet$isBanned(banned);
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$bgColor() {
        return bgColor;
    }

    @Override
    public String realmGet$coverUrl() {
        return coverUrl;
    }

    @Override
    public boolean realmGet$isBanned() {
        return isBanned;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$bgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    @Override
    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public void realmSet$isBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }
}
