package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.orm.realm.primitive.RealmString: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface dh {
    String a();
    void a(String value);
}
