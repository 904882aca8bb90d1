package mobi.garlavel.data.entity;

import io.realm.RealmObject;

/** The counters of a comment, e.g. its smiles (Realm entity). */
public class Num extends RealmObject {
}
