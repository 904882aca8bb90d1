package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.OpenChannelData: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface lc {
    String Ka();
    void Q(String name);
    String Ta();
    void ka(String coverUrl);
    RealmList y();
    void a(RealmList memberIds);
    boolean xc();
    void u(boolean isFrozen);
    RealmList Td();
    void k(RealmList mutedIds);
    boolean xb();
    void Q(boolean isHidden);
}
