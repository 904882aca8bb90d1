package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the comments of a content (Realm entity). */
public class CommentsFeed extends RealmObject {
}
