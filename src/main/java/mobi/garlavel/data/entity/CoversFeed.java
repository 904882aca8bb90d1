package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of tag covers (Realm entity). */
public class CoversFeed extends RealmObject {
}
