/*
 * Realm-stored record of a photo: a full url, a thumbnail url and a linked AvatarThumb. Each
 * getter and setter below reads or writes its public field directly.
 */
package mobi.garlavel.data.entity;

import io.realm.Fb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserPhoto extends RealmObject implements Fb {
    public String url;
    public AvatarThumb avatarThumb;
    public String thumbUrl;

    /**
     * The context is injected only when Realm creates this object as its proxy subclass. A plain
     * unmanaged instance skips the call.
     */
    public UserPhoto() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void U(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void a(AvatarThumb avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    @Override
    public AvatarThumb d() {
        return this.avatarThumb;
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
    public String yb() {
        return this.thumbUrl;
    }
}
