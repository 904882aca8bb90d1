/*
 * Keeps one GarlaVelFeed in a Realm object under a string feedId. It has the same shape as the
 * other single-feed holders: a reads or stores the feed, and the realm$id pair reads or stores the
 * key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.oa;

import mobi.garlavel.data.entity.GarlaVelFeed;

public class MonoFeedCache extends RealmObject implements oa {
    public GarlaVelFeed feed;
    public String feedId;

    /**
     * Managed proxy instances get their Realm object context injected here; plain ones do not.
     */
    public MonoFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public GarlaVelFeed a() {
        return this.feed;
    }

    @Override
    public void a(GarlaVelFeed garlaVelFeed) {
        this.feed = garlaVelFeed;
    }

    public String realmGet$id() {
        return this.feedId;
    }

    public void realmSet$id(String id) {
        this.feedId = id;
    }
}
