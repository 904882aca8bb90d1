package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the users found by a search (Realm entity). */
public class SearchUsersFeed extends RealmObject {
}
