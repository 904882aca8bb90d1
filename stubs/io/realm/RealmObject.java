// Stand-in for Realm's RealmObject (io.realm:realm-android, not served): the base of Realm
// entities; a managed object (a generated proxy) reads and writes its fields through its row.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    /** Unmanaged objects are always valid; managed ones while their Realm is open. */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }
}
