package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of a content feed (Realm entity). */
public class GarlaVelFeed extends RealmObject {
}
