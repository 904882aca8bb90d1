package io.realm;

import mobi.garlavel.data.entity.UserSocial;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.UserSocials: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Ib {
    UserSocial Jc();
    UserSocial Pd();
    UserSocial Wc();
    void a(UserSocial userSocial);
    void b(UserSocial userSocial);
    void c(UserSocial userSocial);
    void d(UserSocial userSocial);
    UserSocial za();
}
