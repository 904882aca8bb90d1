/*
 * Keeps one RepliesFeed in a Realm object under a string feedId. a reads or stores the feed, and
 * realmGet$id and realmSet$id read or store the key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ra;

import mobi.garlavel.data.entity.RepliesFeed;

public class RepliesFeedCache extends RealmObject implements ra {
    public RepliesFeed feed;
    public String feedId;

    /**
     * For Realm's proxy subclass this injects the object context; a plain new instance passes by.
     */
    public RepliesFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RepliesFeed a() {
        return this.feed;
    }

    @Override
    public void a(RepliesFeed repliesFeed) {
        this.feed = repliesFeed;
    }

    public String realmGet$id() {
        return this.feedId;
    }

    public void realmSet$id(String id) {
        this.feedId = id;
    }
}
