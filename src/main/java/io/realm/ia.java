package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.cache.must: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ia {
    String Uc();
    long qc();
    void u(long size);
    void v(String label);
}
