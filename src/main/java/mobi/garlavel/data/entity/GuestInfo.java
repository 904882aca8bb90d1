/*
 * Realm entity for one guest entry: id, name, photo, a GuestNum, online, vip and blocked flags,
 * and a count. Fields are reached through the cd accessors. Unlike Comment, the constructor sets
 * no defaults, so num and photo stay null until assigned.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.cd;
import io.realm.internal.RealmObjectProxy;

public class GuestInfo extends RealmObject implements cd {

    public GuestInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public GuestNum num;
    public UserPhoto photo;
    public String guestId;
    public String guestName;
    public boolean isOnline;
    public boolean isVip;
    public boolean isBlocked;
    public int count;

    @Override
    public String a() {
        return guestId;
    }

    @Override
    public void a(int count) {
        this.count = count;
    }

    @Override
    public void a(String guestId) {
        this.guestId = guestId;
    }

    @Override
    public void a(GuestNum num) {
        this.num = num;
    }

    @Override
    public void a(UserPhoto photo) {
        this.photo = photo;
    }

    /**
     * The boolean setters a, b and c set isOnline, isVip and isBlocked in that order, and the
     * getters f, g and h return them in the same order.
     */
    @Override
    public void a(boolean online) {
        isOnline = online;
    }

    @Override
    public String b() {
        return guestName;
    }

    @Override
    public void b(String guestName) {
        this.guestName = guestName;
    }

    @Override
    public void b(boolean vip) {
        isVip = vip;
    }

    @Override
    public void c(boolean blocked) {
        isBlocked = blocked;
    }

    @Override
    public UserPhoto e() {
        return photo;
    }

    @Override
    public boolean f() {
        return isOnline;
    }

    @Override
    public boolean g() {
        return isVip;
    }

    @Override
    public boolean h() {
        return isBlocked;
    }

    @Override
    public GuestNum i() {
        return num;
    }

    /**
     * Returns the value set by a(int) unchanged; zero or negative counts are not rejected here.
     */
    @Override
    public int j() {
        return count;
    }
}
