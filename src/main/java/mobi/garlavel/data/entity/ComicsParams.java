/*
 * Realm object holding one comics id that a() returns and a(String) replaces; when Realm
 * instantiates a proxy, the constructor injects its object context.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.bl;
import io.realm.internal.RealmObjectProxy;

public class ComicsParams extends RealmObject implements bl {

    public ComicsParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String comicsId;

    @Override
    public String a() {
        return comicsId;
    }

    @Override
    public void a(String comicsId) {
        this.comicsId = comicsId;
    }
}
