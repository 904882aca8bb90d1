package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the users who smiled at a content (Realm entity). */
public class SmilersFeed extends RealmObject {
}
