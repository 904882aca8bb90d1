package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** A page of a user's subscriptions (Realm entity). */
public class SubscriptionsUserFeed extends RealmObject {
}
