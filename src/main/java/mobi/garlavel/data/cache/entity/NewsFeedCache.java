/*
 * Keeps one NewsFeed in a Realm object keyed by feedId. Unlike most holders here, the key goes
 * through a(String) and c rather than realm$id accessors.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.qa;

import mobi.garlavel.data.entity.NewsFeed;

public class NewsFeedCache extends RealmObject implements qa {
    public NewsFeed feed;
    public String feedId;

    public NewsFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public NewsFeed a() {
        return this.feed;
    }

    /**
     * The String overload of a writes the id, and the NewsFeed overload writes the feed; the
     * argument type picks which one runs.
     */
    @Override
    public void a(String id) {
        this.feedId = id;
    }

    @Override
    public void a(NewsFeed newsFeed) {
        this.feed = newsFeed;
    }

    @Override
    public String c() {
        return this.feedId;
    }
}
