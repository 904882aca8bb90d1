/*
 * Keeps one GarlaVelFeed in a Realm object keyed by a query string. a(String) stores the query and
 * c returns it, and the GarlaVelFeed overload and the no-argument a write and read the feed.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.za;

import mobi.garlavel.data.entity.GarlaVelFeed;

public class UserContentFeedCache extends RealmObject implements za {
    public GarlaVelFeed feed;
    public String query;

    /**
     * Realm's proxy subclass injects its object context here before use; an unmanaged instance
     * skips it.
     */
    public UserContentFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public GarlaVelFeed a() {
        return this.feed;
    }

    /**
     * Because the argument is a String, this overload sets query rather than the feed.
     */
    @Override
    public void a(String query) {
        this.query = query;
    }

    @Override
    public void a(GarlaVelFeed garlaVelFeed) {
        this.feed = garlaVelFeed;
    }

    @Override
    public String c() {
        return this.query;
    }
}
