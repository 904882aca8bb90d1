package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the news feed (Realm entity). */
public class NewsFeed extends RealmObject {
}
