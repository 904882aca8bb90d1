package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.cache.entity.UserCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ya {
}
