package io.realm;

import mobi.garlavel.data.entity.GarlaVelFeed;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.UserContentFeedCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface za {
    GarlaVelFeed a();
    void a(String query);
    void a(GarlaVelFeed garlaVelFeed);
    String c();
}
