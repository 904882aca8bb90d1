package io.realm;

import mobi.garlavel.messenger.repository.models.AdminMessageDataModel;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserMessageDataModel;
import mobi.garlavel.messenger.repository.models.UserModel;

/**
 * Realm proxy interface of mobi.garlavel.messenger.repository.models.MessageModel: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface kc {
    long k();
    void a(long localId);
    String ea();
    void g(String type);
    String ba();
    void f(String senderId);
    UserModel tb();
    void b(UserModel author);
    long _c();
    void r(long serverId);
    String wd();
    void I(String text);
    long L();
    void f(long createdAt);
    long M();
    void e(long updatedAt);
    boolean mc();
    void S(boolean isDeleted);
    boolean Tc();
    void n(boolean isRead);
    int Yb();
    void s(int status);
    AdminMessageDataModel cd();
    void a(AdminMessageDataModel adminData);
    FileMessageDataModel lc();
    void a(FileMessageDataModel fileData);
    UserMessageDataModel mb();
    void a(UserMessageDataModel userData);
}
