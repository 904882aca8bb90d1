package io.realm;

import mobi.garlavel.data.entity.SubscriptionsUserFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.SubscriptionsUserFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface va {
    SubscriptionsUserFeed a();
    void a(String query);
    void a(SubscriptionsUserFeed subscriptionsUserFeed);
    String c();
}
