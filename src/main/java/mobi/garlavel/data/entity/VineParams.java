/*
 * Realm-stored url and duration, using the same accessor names as VideoClipParams. b(long) sets
 * duration and b(String) sets url, and l and n read them back.
 */
package mobi.garlavel.data.entity;

import io.realm.Mb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VineParams extends RealmObject implements Mb {
    public String url;
    public long duration;

    /**
     * Only Realm proxy instances get their context injected; other instances skip it.
     */
    public VineParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void b(long duration) {
        this.duration = duration;
    }

    @Override
    public void b(String url) {
        this.url = url;
    }

    @Override
    public long l() {
        return this.duration;
    }

    @Override
    public String n() {
        return this.url;
    }
}
