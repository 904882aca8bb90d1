package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.StringEntry: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface mc {
    String Ca();
    void B(String key);
    String jd();
    void t(String value);
}
