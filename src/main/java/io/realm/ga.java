package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.achievements.model.entities.LevelEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ga {
    String realmGet$id();
    int realmGet$points();
    int realmGet$value();
    void realmSet$id(String str);
    void realmSet$points(int i);
    void realmSet$value(int i);
}
