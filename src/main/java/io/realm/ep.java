package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.orm.model.SearchProfileData: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ep {
    String realmGet$avatarUrl();
    String realmGet$bgColor();
    String realmGet$coverUrl();
    boolean realmGet$isBanned();
    String realmGet$nick();
    String realmGet$uid();
    void realmSet$avatarUrl(String avatarUrl);
    void realmSet$bgColor(String bgColor);
    void realmSet$coverUrl(String coverUrl);
    void realmSet$isBanned(boolean isBanned);
    void realmSet$nick(String nick);
    void realmSet$uid(String uid);
}
