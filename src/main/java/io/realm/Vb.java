package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.extraElements.state.FrequencyStateEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Vb {
    boolean realmGet$firstLook();
    String realmGet$galleryId();
    int realmGet$prevElementIndex();
    boolean realmGet$secondLook();
    void realmSet$firstLook(boolean firstLook);
    void realmSet$galleryId(String galleryId);
    void realmSet$prevElementIndex(int prevElementIndex);
    void realmSet$secondLook(boolean secondLook);
}
