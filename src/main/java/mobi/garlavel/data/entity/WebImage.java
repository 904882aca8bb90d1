/*
 * Realm-stored web image: a url plus a linked Thumb and a linked Size. Each is set and returned
 * directly by its own accessor.
 */
package mobi.garlavel.data.entity;

import io.realm.Ob;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class WebImage extends RealmObject implements Ob {
    public String url;
    public Thumb thumb;
    public Size size;

    public WebImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both setters are named a, so the argument's declared type chooses whether size or thumb is
     * written. u and d read those two fields back.
     */
    @Override
    public void a(Size size) {
        this.size = size;
    }

    @Override
    public void a(Thumb thumb) {
        this.thumb = thumb;
    }

    @Override
    public Thumb d() {
        return this.thumb;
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
    public Size u() {
        return this.size;
    }
}
