package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The thumbnail of a user's avatar (Realm entity). */
public class AvatarThumb extends RealmObject {
}
