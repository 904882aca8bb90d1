/*
 * Realm-stored log record holding an integer id and a text message; both constructors first inject
 * the Realm object context when the instance is a RealmObjectProxy, and the accessors just read or
 * write the two public fields, with ka returning the message and ta setting it.
 */
package mobi.garlavel.jobs;

import io.realm.RealmObject;
import io.realm.bc;
import io.realm.internal.RealmObjectProxy;

public class LogsModel extends RealmObject implements bc{
    public int id;
    public String message;


    public LogsModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LogsModel(int id, String message) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        ta(message);
    }

    @Override
    public String ka() {
        return message;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void ta(String message) {
        this.message = message;
    }
}
