package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the contents the user commented (Realm entity). */
public class MyCommented extends RealmObject {
}
