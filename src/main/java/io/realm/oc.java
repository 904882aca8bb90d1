package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.UserMessageDataModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface oc {
    long k();
    void a(long timestamp);
    String P();
    void h(String userName);
    String T();
    void m(String text);
    RealmList Ed();
    void i(RealmList entries);
}
