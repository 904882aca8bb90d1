package io.realm;

import mobi.garlavel.data.entity.RepliesFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.RepliesFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ra {
    RepliesFeed a();
    void a(RepliesFeed repliesFeed);
}
