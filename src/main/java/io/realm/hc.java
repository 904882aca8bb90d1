package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.FileMessageDataModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface hc {
    long k();
    void a(long fileId);
    String realmGet$mUrl();
    void realmSet$mUrl(String url);
    String G();
    void i(String mimeType);
    String ja();
    void K(String fileName);
    int Na();
    void l(int size);
    String T();
    void m(String previewUrl);
    String nb();
    void ba(String localPath);
    RealmList ua();
    void e(RealmList thumb);
}
