package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The thumbnail of a web image (Realm entity). */
public class Thumb extends RealmObject {
}
