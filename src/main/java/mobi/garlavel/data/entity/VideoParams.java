/*
 * Realm-stored url and int quality for a video, read and written directly. Quality is set with J
 * and read back with sc.
 */
package mobi.garlavel.data.entity;

import io.realm.Lb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class VideoParams extends RealmObject implements Lb {
    public String url;
    public int quality;

    /**
     * The context is injected only when Realm built this object as its proxy subclass.
     */
    public VideoParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void J(int quality) {
        this.quality = quality;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public int sc() {
        return this.quality;
    }
}
