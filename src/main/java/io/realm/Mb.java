package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.VineParams: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Mb {
    void b(long duration);
    void b(String url);
    long l();
    String n();
}
