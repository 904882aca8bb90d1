package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.UserSocial: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Hb {
    String D();
    boolean hd();
    void n(String link);
    void o(boolean visible);
    String realmGet$id();
    String realmGet$nick();
    void realmSet$id(String id);
    void realmSet$nick(String nick);
}
