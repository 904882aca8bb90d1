package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.GroupChannelData: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ic {
    RealmList y();
    void a(RealmList memberIds);
}
