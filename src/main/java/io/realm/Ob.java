package io.realm;

import mobi.garlavel.data.entity.Size;
import mobi.garlavel.data.entity.Thumb;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.WebImage: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Ob {
    void a(Size size);
    void a(Thumb thumb);
    Thumb d();
    String realmGet$url();
    void realmSet$url(String url);
    Size u();
}
