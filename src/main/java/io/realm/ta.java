package io.realm;

import mobi.garlavel.data.entity.SearchUsersFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.SearchUsersFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ta {
    SearchUsersFeed a();
    void a(String query);
    void a(SearchUsersFeed searchUsersFeed);
    String c();
}
