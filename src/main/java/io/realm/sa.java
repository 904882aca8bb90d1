package io.realm;

import mobi.garlavel.data.entity.RepublishersFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.RepublishersFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface sa {
    RepublishersFeed a();
    void a(RepublishersFeed republishersFeed);
}
