package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.UserStat: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Jb {
    void B(int subscriptions);
    int Bc();
    int C();
    void D(int comments);
    void F(int likes);
    int Pb();
    void c(int posts);
    int fc();
    void o(int subscribers);
    int ob();
    int od();
    void p(long lastSeenTime);
    void x(int features);
    long xd();
}
