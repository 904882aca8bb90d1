package io.realm;

import mobi.garlavel.data.entity.Paging;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.CommentsList: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface bp {
    Paging a();
    void a(RealmList comments);
    void a(Paging paging);
    RealmList b();
}
