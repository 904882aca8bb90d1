package io.realm;

import mobi.garlavel.messenger.repository.models.GroupChannelData;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.OpenChannelData;
import mobi.garlavel.messenger.repository.models.UserModel;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.ChannelData: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface ec {
    String realmGet$mUrl();
    void realmSet$mUrl(String mUrl);
    UserModel Rb();
    void c(UserModel user);
    boolean Sb();
    void A(boolean isActive);
    boolean vb();
    void r(boolean isRead);
    int Tb();
    void k(int unreadCount);
    RealmList uc();
    void d(RealmList members);
    GroupChannelData xa();
    void a(GroupChannelData groupData);
    OpenChannelData Ad();
    void a(OpenChannelData openData);
    MessageModel Ec();
    void a(MessageModel lastMessage);
}
