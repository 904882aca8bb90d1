package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.AdminMessageDataModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface dc {
    long k();
    void a(long messageId);
    String P();
    void h(String title);
    String Cd();
    void L(String text);
}
