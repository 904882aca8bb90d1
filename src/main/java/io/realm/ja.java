package io.realm;

import mobi.garlavel.data.entity.CommentEntity;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.CommentCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ja {
    CommentEntity V();
    void a(CommentEntity commentEntity);
}
