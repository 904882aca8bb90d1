/*
 * Keeps one TagsFeed in a Realm object keyed by a long tagsId. On a new instance the id is 0 until
 * realmSet$id is called, and a reads or stores the feed.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.xa;

import mobi.garlavel.data.entity.TagsFeed;

public class TagsFeedCache extends RealmObject implements xa {
    public TagsFeed feed;
    public long tagsId;

    /**
     * Only a Realm proxy instance passes this test and has its object context injected.
     */
    public TagsFeedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public TagsFeed a() {
        return this.feed;
    }

    @Override
    public void a(TagsFeed tagsFeed) {
        this.feed = tagsFeed;
    }

    public long realmGet$id() {
        return this.tagsId;
    }

    public void realmSet$id(long id) {
        this.tagsId = id;
    }
}
