package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface vc {
    RealmList realmGet$categories();
    RealmList realmGet$types();
    void realmSet$categories(RealmList realmList);
    void realmSet$types(RealmList realmList);
}
