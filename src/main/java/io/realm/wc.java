package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface wc {
    boolean realmGet$checked();
    String realmGet$id();
    String realmGet$name();
    void realmSet$checked(boolean checked);
    void realmSet$id(String id);
    void realmSet$name(String name);
}
