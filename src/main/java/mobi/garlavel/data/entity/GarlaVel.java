package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A content as it is cached (Realm entity). */
public class GarlaVel extends RealmObject {
}
