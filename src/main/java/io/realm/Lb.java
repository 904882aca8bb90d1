package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.VideoParams: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Lb {
    void J(int quality);
    String realmGet$url();
    void realmSet$url(String url);
    int sc();
}
