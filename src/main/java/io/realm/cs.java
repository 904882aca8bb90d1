package io.realm;

import mobi.garlavel.data.entity.Comment;
import mobi.garlavel.data.entity.GarlaVel;
import mobi.garlavel.data.entity.User;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.News: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface cs {
    String a();
    void a(int type);
    void a(long createdAt);
    void a(String newsId);
    void a(Comment topComment);
    void a(GarlaVel content);
    void a(User author);
    long b();
    void b(long updatedAt);
    void b(String title);
    void b(Comment bestComment);
    void c(String url);
    void d(String body);
    long e();
    void e(String footer);
    User f();
    GarlaVel g();
    Comment h();
    Comment i();
    String j();
    String k();
    int l();
    String m();
    String n();
}
