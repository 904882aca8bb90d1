/*
 * Realm-stored counters for a user. Posts, likes, subscribers, subscriptions, features and
 * comments are ints, and lastSeenTime is a long. Each has a plain getter and setter with no range
 * checks, so negative values or any other values are stored exactly as given.
 */
package mobi.garlavel.data.entity;

import io.realm.Jb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserStat extends RealmObject implements Jb {
    public int posts;
    public int likes;
    public int subscribers;
    /**
     * This is the only long field here, and its setter p and getter xd take and return long,
     * unlike the int pairs.
     */
    public long lastSeenTime;
    public int subscriptions;
    public int features;
    public int comments;

    public UserStat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Name pairs for the int counters: B and ob handle subscriptions, c and C posts, F and fc
     * likes, o and Pb subscribers, D and od comments, and x and Bc features.
     */
    @Override
    public void B(int subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public int Bc() {
        return this.features;
    }

    @Override
    public int C() {
        return this.posts;
    }

    @Override
    public void D(int comments) {
        this.comments = comments;
    }

    @Override
    public void F(int likes) {
        this.likes = likes;
    }

    @Override
    public int Pb() {
        return this.subscribers;
    }

    @Override
    public void c(int posts) {
        this.posts = posts;
    }

    @Override
    public int fc() {
        return this.likes;
    }

    @Override
    public void o(int subscribers) {
        this.subscribers = subscribers;
    }

    @Override
    public int ob() {
        return this.subscriptions;
    }

    @Override
    public int od() {
        return this.comments;
    }

    @Override
    public void p(long lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }

    @Override
    public void x(int features) {
        this.features = features;
    }

    @Override
    public long xd() {
        return this.lastSeenTime;
    }
}
