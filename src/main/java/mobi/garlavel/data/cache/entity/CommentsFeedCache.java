/*
 * Keeps one CommentsFeed in a Realm object keyed by a string id. The no-argument a returns the
 * feed, the one-argument a replaces it, and realmGet$id and realmSet$id handle feedId.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ka;

import mobi.garlavel.data.entity.CommentsFeed;

public class CommentsFeedCache extends RealmObject implements ka {
    public CommentsFeed feed;
    public String feedId;

    /**
     * Only Realm's proxy subclass passes this check and gets its object context attached.
     */
    public CommentsFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public CommentsFeed a() {
        return this.feed;
    }

    @Override
    public void a(CommentsFeed commentsFeed) {
        this.feed = commentsFeed;
    }

    public String realmGet$id() {
        return this.feedId;
    }

    public void realmSet$id(String id) {
        this.feedId = id;
    }
}
