package io.realm;

import mobi.garlavel.messenger.repository.models.UserModel;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.MemberModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface jc {
    String A();
    void q(String memberId);
    UserModel Pa();
    void a(UserModel user);
    boolean ma();
    void m(boolean isMuted);
    String qa();
    boolean oc();
    void H(boolean isAdmin);
    void na(String role);
}
