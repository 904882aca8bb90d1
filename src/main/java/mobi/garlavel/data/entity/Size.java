package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The size of a web image (Realm entity). */
public class Size extends RealmObject {
}
