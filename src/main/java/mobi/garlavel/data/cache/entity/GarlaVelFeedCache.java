/*
 * Keeps one GarlaVelFeed in a Realm object under a string feedId, together with an int count. Each
 * field has its own accessor pair: a for the feed, Xb and g for count, and realmGet$id and
 * realmSet$id for the key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.na;

import mobi.garlavel.data.entity.GarlaVelFeed;

public class GarlaVelFeedCache extends RealmObject implements na {
    public int count;
    public GarlaVelFeed feed;
    public String feedId;

    /**
     * Realm's proxy subclass attaches its object context here; a plain instance skips the call.
     */
    public GarlaVelFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Xb returns count and g sets it; on a new instance count is 0 until g is called.
     */
    @Override
    public int Xb() {
        return this.count;
    }

    @Override
    public GarlaVelFeed a() {
        return this.feed;
    }

    @Override
    public void a(GarlaVelFeed garlaVelFeed) {
        this.feed = garlaVelFeed;
    }

    @Override
    public void g(int count) {
        this.count = count;
    }

    public String realmGet$id() {
        return this.feedId;
    }

    public void realmSet$id(String id) {
        this.feedId = id;
    }
}
