package io.realm;

import mobi.garlavel.data.entity.Num;
import mobi.garlavel.data.entity.User;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.Comment: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface bm {
    String a();
    void a(int level);
    void a(long timestamp);
    void a(String commentId);
    void a(Num smiles);
    void a(User author);
    void a(boolean pinned);
    String b();
    void b(String parentId);
    void b(boolean hidden);
    void c(String date);
    void c(boolean banned);
    void d(String text);
    void d(boolean favorite);
    String e();
    void e(String replyTo);
    long f();
    void f(String quote);
    String g();
    boolean h();
    boolean i();
    boolean j();
    boolean k();
    Num l();
    String m();
    String n();
    int o();
    User p();
}
