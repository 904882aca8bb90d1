package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the replies to the user's comments (Realm entity). */
public class RepliesFeed extends RealmObject {
}
