package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of tags (Realm entity). */
public class TagsFeed extends RealmObject {
}
