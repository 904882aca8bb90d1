package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.UserModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface pc {
    String A();
    String Ra();
    void r(String avatarUrl);
    void q(String name);
    String Sd();
    void H(String nickname);
    String vd();
    void la(String status);
    String Ja();
    void ea(String email);
    long Da();
    void i(long lastSeen);
}
