/*
 * Realm entity pairing a list of comments with a Paging record; the constructor fills both through
 * the bp setters, so a new list starts with an empty RealmList and a fresh Paging rather than
 * nulls.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.bp;
import io.realm.internal.RealmObjectProxy;

public class CommentsList extends RealmObject implements bp {

    public RealmList<Comment> comments;
    public Paging paging;

    public CommentsList() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
        a(new RealmList<Comment>());
        a(new Paging());
    }

    @Override
    public Paging a() {
        return paging;
    }

    @Override
    public void a(RealmList comments) {
        this.comments = comments;
    }

    @Override
    public void a(Paging paging) {
        this.paging = paging;
    }

    @Override
    public RealmList b() {
        return comments;
    }
}
