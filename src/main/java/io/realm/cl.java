package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.MemParams: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface cl {
    String a();
    void a(String memberId);
}
