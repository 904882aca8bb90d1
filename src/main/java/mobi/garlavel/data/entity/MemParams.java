/*
 * Realm object holding one member id that a() returns and a(String) replaces; when Realm
 * instantiates a proxy, the constructor injects its object context.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.cl;
import io.realm.internal.RealmObjectProxy;

public class MemParams extends RealmObject implements cl {

    public MemParams() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public String memberId;

    @Override
    public String a() {
        return memberId;
    }

    @Override
    public void a(String memberId) {
        this.memberId = memberId;
    }
}
