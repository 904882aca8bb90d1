package io.realm;

import mobi.garlavel.data.entity.Paging;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.WebImageFeed: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Nb {
    RealmList Ld();
    void a(Paging paging);
    Paging b();
    void c(RealmList images);
}
