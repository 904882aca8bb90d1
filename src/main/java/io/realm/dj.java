package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemsCache: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface dj {
    long a();
    void a(long lastUpdate);
    void a(RealmList items);
    RealmList b();
}
