// Stand-in for Realm 0.8x's RealmResults (io.realm:realm-android, not served): the managed objects
// a query matched; clear() deletes them from the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Long> rows;

    RealmResults(Realm realm, Class<E> clazz, List<Long> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, rows.get(location));
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every object of these results (inside a transaction). */
    @Override
    public void clear() {
        realm.checkWritable();
        for (long row : rows) {
            realm.getTable(clazz).remove(row);
        }
        rows.clear();
    }
}
