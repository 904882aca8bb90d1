/*
 * Keeps one SmilersFeed in a Realm object under contentId. The key goes through realmGet$contentId
 * and realmSet$contentId, and the feed goes through the two forms of a.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ua;

import mobi.garlavel.data.entity.SmilersFeed;

public class SmilersFeedCache extends RealmObject implements ua {
    public String contentId;
    public SmilersFeed feed;

    /**
     * When Realm instantiates its proxy subclass, the object context is injected here; a plain
     * instance skips the call.
     */
    public SmilersFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public SmilersFeed a() {
        return this.feed;
    }

    @Override
    public void a(SmilersFeed smilersFeed) {
        this.feed = smilersFeed;
    }

    public String realmGet$contentId() {
        return this.contentId;
    }

    public void realmSet$contentId(String contentId) {
        this.contentId = contentId;
    }
}
