/*
 * A stored key/value string pair. UserMessageDataModel keeps a list of these as its entries.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mc;

public class StringEntry extends RealmObject implements mc {

    public String key;
    public String value;

    public StringEntry() {
        // Realm proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A convenience constructor that sets both values at creation.
     */
    public StringEntry(String key, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the context injection and goes through the overridden B and t, so a subclass
        // that overrides them sees the values. A null key or value is stored as given.
        B(key);
        t(value);
    }

    @Override
    public String Ca() {
        return key;
    }

    @Override
    public void B(String key) {
        this.key = key;
    }

    @Override
    public String jd() {
        return value;
    }

    @Override
    public void t(String value) {
        this.value = value;
    }
}
