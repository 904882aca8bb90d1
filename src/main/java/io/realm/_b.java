package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.gallery.unreadprogress.repository.entity.can: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface _b {
    String realmGet$contentId();
    void realmSet$contentId(String contentId);
}
