/*
 * Keeps one SubscriptionsUserFeed in a Realm object keyed by a query string. The overloads of a
 * are told apart by argument type: a String sets query and a feed sets feed. The no-argument a
 * returns the feed, and c returns the query.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.va;

import mobi.garlavel.data.entity.SubscriptionsUserFeed;

public class SubscriptionsUserFeedCache extends RealmObject implements va {
    public SubscriptionsUserFeed feed;
    public String query;

    /**
     * The check attaches Realm's object context only for its proxy subclass.
     */
    public SubscriptionsUserFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public SubscriptionsUserFeed a() {
        return this.feed;
    }

    @Override
    public void a(String query) {
        this.query = query;
    }

    @Override
    public void a(SubscriptionsUserFeed subscriptionsUserFeed) {
        this.feed = subscriptionsUserFeed;
    }

    @Override
    public String c() {
        return this.query;
    }
}
