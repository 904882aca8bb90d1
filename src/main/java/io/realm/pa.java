package io.realm;

import mobi.garlavel.data.entity.MyCommented;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.MyCommentedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface pa {
    MyCommented a();
    void a(MyCommented myCommented);
}
