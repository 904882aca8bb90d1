package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.ThumbnailModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface nc {
    String realmGet$mUrl();
    void realmSet$mUrl(String url);
    int _d();
    void V(int width);
    int Ob();
    void v(int size);
    int kd();
    void r(int height);
    int pd();
    void N(int density);
}
