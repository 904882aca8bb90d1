package io.realm;

import mobi.garlavel.data.entity.AvatarThumb;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.UserPhoto: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Fb {
    void U(String thumbUrl);
    void a(AvatarThumb avatarThumb);
    AvatarThumb d();
    String realmGet$url();
    void realmSet$url(String url);
    String yb();
}
