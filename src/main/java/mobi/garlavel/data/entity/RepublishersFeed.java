package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of the users who republished a content (Realm entity). */
public class RepublishersFeed extends RealmObject {
}
