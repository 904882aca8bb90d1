package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A user as it is cached (Realm entity). */
public class User extends RealmObject {
}
