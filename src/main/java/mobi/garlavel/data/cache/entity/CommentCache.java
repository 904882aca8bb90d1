/*
 * Keeps one CommentEntity in a Realm object under a string id. V reads the comment, a replaces it,
 * and the realmGet$id and realmSet$id pair covers the key.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ja;

import mobi.garlavel.data.entity.CommentEntity;

public class CommentCache extends RealmObject implements ja {
    public String entityId;
    public CommentEntity comment;

    /**
     * Realm's proxy subclass injects its object context here before any field is used; a plain new
     * instance fails the check.
     */
    public CommentCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public CommentEntity V() {
        return this.comment;
    }

    @Override
    public void a(CommentEntity commentEntity) {
        this.comment = commentEntity;
    }

    public String realmGet$id() {
        return this.entityId;
    }

    public void realmSet$id(String id) {
        this.entityId = id;
    }
}
