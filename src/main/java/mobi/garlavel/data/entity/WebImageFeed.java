/*
 * Realm-stored page of web images, holding a RealmList of WebImage and a Paging value. The
 * constructor fills both, so a new feed starts with an empty list and a fresh Paging rather than
 * nulls.
 */
package mobi.garlavel.data.entity;

import io.realm.Nb;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class WebImageFeed extends RealmObject implements Nb {
    public Paging paging;
    public RealmList<WebImage> images;

    public WebImageFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This runs after the proxy check, so every instance, managed or not, ends up with a
        // non-null list and Paging. Ld and b return them.
        c(new RealmList<>());
        a(new Paging());
    }

    @Override
    public RealmList Ld() {
        return this.images;
    }

    @Override
    public void a(Paging paging) {
        this.paging = paging;
    }

    @Override
    public Paging b() {
        return this.paging;
    }

    @Override
    public void c(RealmList images) {
        this.images = images;
    }
}
