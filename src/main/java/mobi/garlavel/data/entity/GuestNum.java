package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The counters of a profile guest (Realm entity). */
public class GuestNum extends RealmObject {
}
