/*
 * Keeps one RepublishersFeed in a Realm object keyed by contentId. Its key accessors are named
 * realmGet$contentId and realmSet$contentId rather than realm$id, and the feed goes through the
 * two overloads of a.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.sa;

import mobi.garlavel.data.entity.RepublishersFeed;

public class RepublishersFeedCache extends RealmObject implements sa {
    public String contentId;
    public RepublishersFeed feed;

    /**
     * Realm's proxy subclass attaches its object context here before any field access; unmanaged
     * instances skip it.
     */
    public RepublishersFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RepublishersFeed a() {
        return this.feed;
    }

    @Override
    public void a(RepublishersFeed republishersFeed) {
        this.feed = republishersFeed;
    }

    public String realmGet$contentId() {
        return this.contentId;
    }

    public void realmSet$contentId(String contentId) {
        this.contentId = contentId;
    }
}
