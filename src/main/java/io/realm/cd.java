package io.realm;

import mobi.garlavel.data.entity.GuestNum;
import mobi.garlavel.data.entity.UserPhoto;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.GuestInfo: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface cd {
    String a();
    void a(int count);
    void a(String guestId);
    void a(GuestNum num);
    void a(UserPhoto photo);
    void a(boolean online);
    String b();
    void b(String guestName);
    void b(boolean vip);
    void c(boolean blocked);
    UserPhoto e();
    boolean f();
    boolean g();
    boolean h();
    GuestNum i();
    int j();
}
