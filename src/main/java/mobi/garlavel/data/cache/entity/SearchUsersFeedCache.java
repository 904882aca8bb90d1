/*
 * Keeps one SearchUsersFeed in a Realm object keyed by a query string. a(String) stores the query
 * and c returns it, while the other two a overloads read and write the feed.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ta;

import mobi.garlavel.data.entity.SearchUsersFeed;

public class SearchUsersFeedCache extends RealmObject implements ta {
    public SearchUsersFeed feed;
    public String query;

    /**
     * Only a Realm proxy instance passes this check and gets its object context injected.
     */
    public SearchUsersFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public SearchUsersFeed a() {
        return this.feed;
    }

    /**
     * This overload is chosen by its String argument and sets query, not the feed.
     */
    @Override
    public void a(String query) {
        this.query = query;
    }

    @Override
    public void a(SearchUsersFeed searchUsersFeed) {
        this.feed = searchUsersFeed;
    }

    @Override
    public String c() {
        return this.query;
    }
}
