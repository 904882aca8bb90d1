/*
 * Realm object holding one picture id that a() returns and a(String) replaces; when Realm
 * instantiates a proxy, the constructor injects its object context.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.cv;
import io.realm.internal.RealmObjectProxy;

public class PicParams extends RealmObject implements cv {

    public PicParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String picId;

    @Override
    public String a() {
        return picId;
    }

    @Override
    public void a(String picId) {
        this.picId = picId;
    }
}
