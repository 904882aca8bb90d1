package io.realm;

import mobi.garlavel.data.entity.TagsFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.TagsFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface xa {
    TagsFeed a();
    void a(TagsFeed tagsFeed);
}
