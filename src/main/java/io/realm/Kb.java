package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.VideoClipParams: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Kb {
    void b(long duration);
    void b(String url);
    long l();
    String n();
    String realmGet$logoUrl();
    String realmGet$sourceType();
    void realmSet$logoUrl(String logoUrl);
    void realmSet$sourceType(String sourceType);
}
