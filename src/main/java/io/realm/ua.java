package io.realm;

import mobi.garlavel.data.entity.SmilersFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.SmilersFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ua {
    SmilersFeed a();
    void a(SmilersFeed smilersFeed);
}
