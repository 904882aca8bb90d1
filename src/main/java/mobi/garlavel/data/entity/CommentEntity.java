package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A comment as it is cached (Realm entity). */
public class CommentEntity extends RealmObject {
}
