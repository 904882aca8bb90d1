// Stand-in for Realm 0.8x's RealmQuery (io.realm:realm-android, not served): equality conditions
// on the fields of one class, evaluated over its in-memory table.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<long[]> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return condition(fieldName, (long) value);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        long column = table.getColumnIndex(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
        columns.add(new long[]{column});
        values.add(value);
        return this;
    }

    private List<Long> matchingRows() {
        List<Long> rows = new ArrayList<>();
        for (long row = 0; row < table.getRowCount(); row++) {
            if (table.isRemoved(row)) {
                continue;
            }
            boolean matches = true;
            for (int i = 0; i < columns.size() && matches; i++) {
                matches = Objects.equals(table.getValue(row, columns.get(i)[0]), values.get(i));
            }
            if (matches) {
                rows.add(row);
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matchingRows());
    }

    /** The matches ordered by a field's values (nulls first when ascending). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, boolean sortAscending) {
        // An unknown field gives NO_MATCH here and is not checked, unlike Realm, which throws
        // IllegalArgumentException; with zero or one matching row the sort never calls the
        // comparator and the results come back as they are.
        long column = table.getColumnIndex(fieldName);
        List<Long> rows = matchingRows();
        Comparator<Long> byValue = (a, b) -> {
            Comparable left = (Comparable) table.getValue(a, column);
            Comparable right = (Comparable) table.getValue(b, column);
            if (left == null || right == null) {
                return left == null ? (right == null ? 0 : -1) : 1;
            }
            return left.compareTo(right);
        };
        rows.sort(sortAscending ? byValue : byValue.reversed());
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        List<Long> rows = matchingRows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }
}
