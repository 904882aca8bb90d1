package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.jobs.LogsModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface bc {
    String ka();
    int realmGet$id();
    void realmSet$id(int id);
    void ta(String message);
}
