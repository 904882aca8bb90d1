package io.realm;

import mobi.garlavel.data.entity.CoversFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.CoversCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface la {
    CoversFeed a();
    void a(CoversFeed coversFeed);
}
