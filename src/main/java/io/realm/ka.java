package io.realm;

import mobi.garlavel.data.entity.CommentsFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.CommentsFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ka {
    CommentsFeed a();
    void a(CommentsFeed commentsFeed);
}
