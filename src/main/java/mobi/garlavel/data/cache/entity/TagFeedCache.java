/*
 * Keeps one GarlaVelFeed in a Realm object keyed by a tag string. The feed goes through the two
 * overloads of a, and the key through realmGet$tag and realmSet$tag.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.wa;

import mobi.garlavel.data.entity.GarlaVelFeed;

public class TagFeedCache extends RealmObject implements wa {
    public GarlaVelFeed feed;
    public String tag;

    /**
     * Realm's proxy subclass gets its object context attached here; a plain new instance does not.
     */
    public TagFeedCache() {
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

    public String realmGet$tag() {
        return this.tag;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }
}
