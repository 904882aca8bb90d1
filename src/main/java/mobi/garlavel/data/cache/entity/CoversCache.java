/*
 * Keeps one CoversFeed in a Realm object under the string coversId. a with no argument reads the
 * feed, a with a CoversFeed stores it, and the realm$id pair reads and writes the key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.la;

import mobi.garlavel.data.entity.CoversFeed;

public class CoversCache extends RealmObject implements la {
    public CoversFeed covers;
    public String coversId;

    /**
     * The proxy check attaches Realm's object context for managed instances and does nothing for
     * unmanaged ones.
     */
    public CoversCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public CoversFeed a() {
        return this.covers;
    }

    @Override
    public void a(CoversFeed coversFeed) {
        this.covers = coversFeed;
    }

    public String realmGet$id() {
        return this.coversId;
    }

    public void realmSet$id(String id) {
        this.coversId = id;
    }
}
