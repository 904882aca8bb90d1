package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The cursors of a page of a feed (Realm entity). */
public class Paging extends RealmObject {
}
