/*
 * Caches one User under a string id in a Realm object. Every constructor ends in the two-argument
 * one, which stores both values through the realmSet$ accessors so that a Realm proxy subclass can
 * intercept the writes. getUser reads through realmGet$user for the same reason.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ya;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.data.entity.User;

public class UserCache extends RealmObject implements ya {
    private String id;
    private User user;

    public UserCache(String id, User user) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$user(user);
    }

    public final User getUser() {
        return realmGet$user();
    }

    // Bit 0 of defaults selects an empty id, bit 1 a null user.
    public UserCache(String id, User user, int defaults, DefaultConstructorMarker marker) {
        // For example, defaults 2 keeps the given id but stores a null user, and defaults 1 stores
        // an empty id with the given user; the marker is never read.
        this((defaults & 1) != 0 ? "" : id, (defaults & 2) != 0 ? null : user);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$id() {
        return this.id;
    }

    public User realmGet$user() {
        return this.user;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$user(User user) {
        this.user = user;
    }

    /**
     * Passing 3 sets both bits, so a no-argument instance starts with an empty id and a null user.
     * On this path the proxy check runs in each of the three chained constructors.
     */
    public UserCache() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
