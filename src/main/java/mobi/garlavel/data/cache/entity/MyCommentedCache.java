/*
 * Keeps one MyCommented value in a Realm object under the string myCommentedId. The two overloads
 * of a read and replace the value, and realmGet$id and realmSet$id cover the key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pa;

import mobi.garlavel.data.entity.MyCommented;

public class MyCommentedCache extends RealmObject implements pa {
    public MyCommented myCommented;
    public String myCommentedId;

    /**
     * The instanceof test is true only for Realm's proxy subclass, which needs its object context
     * attached before use.
     */
    public MyCommentedCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public MyCommented a() {
        return this.myCommented;
    }

    @Override
    public void a(MyCommented myCommented) {
        this.myCommented = myCommented;
    }

    public String realmGet$id() {
        return this.myCommentedId;
    }

    public void realmSet$id(String id) {
        this.myCommentedId = id;
    }
}
