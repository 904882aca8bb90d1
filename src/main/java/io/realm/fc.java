package io.realm;

import mobi.garlavel.messenger.repository.models.ChannelData;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.ChannelModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface fc {
    String realmGet$mUrl();
    void realmSet$mUrl(String url);
    String ea();
    void g(String iconUrl);
    String G();
    void i(String name);
    String Nb();
    void Y(String description);
    boolean Ac();
    void t(boolean isArchived);
    long L();
    void f(long createdAt);
    long M();
    void e(long updatedAt);
    long tc();
    void k(long lastActivity);
    ChannelData pa();
    void a(ChannelData data);
    String ba();
    void f(String previewText);
}
