package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.ComicsParams: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface bl {
    String a();
    void a(String comicsId);
}
