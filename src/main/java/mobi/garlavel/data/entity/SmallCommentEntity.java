package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A comment of a subscription as a digest keeps it (Realm entity). */
public class SmallCommentEntity extends RealmObject {
}
