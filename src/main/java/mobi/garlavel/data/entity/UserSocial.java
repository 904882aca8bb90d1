/*
 * Realm-stored entry for one social link: an id, a nick, a link and a visible flag. Each field is
 * read and written directly through its own accessor pair, with no checks.
 */
package mobi.garlavel.data.entity;

import io.realm.Hb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserSocial extends RealmObject implements Hb {
    public String id;
    public String nick;
    public String link;
    public boolean visible;

    /**
     * Only Realm proxy instances get their object context injected here. New unmanaged instances
     * just keep plain fields.
     */
    public UserSocial() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String D() {
        return this.link;
    }

    @Override
    public boolean hd() {
        return this.visible;
    }

    @Override
    public void n(String link) {
        this.link = link;
    }

    @Override
    public void o(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$nick() {
        return this.nick;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }
}
