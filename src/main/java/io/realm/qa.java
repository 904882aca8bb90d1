package io.realm;

import mobi.garlavel.data.entity.NewsFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.NewsFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface qa {
    NewsFeed a();
    void a(String id);
    void a(NewsFeed newsFeed);
    String c();
}
