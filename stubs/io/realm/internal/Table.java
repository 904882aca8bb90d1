// Stand-in for Realm 0.8x's internal Table (io.realm:realm-android, not served): an in-memory table
// of typed columns and rows, with an optional primary key and search indexes.
package io.realm.internal;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<ColumnType> columnTypes = new ArrayList<>();
    private final List<Table> linkTargets = new ArrayList<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    final List<List<Object>> rows = new ArrayList<>();
    /** Removed rows keep their index (so that other rows' objects stay valid) and are skipped. */
    private final BitSet removed = new BitSet();
    private long primaryKey = NO_PRIMARY_KEY;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(ColumnType type, String columnName) {
        return addColumnLink(type, columnName, null);
    }

    public long addColumnLink(ColumnType type, String columnName, Table target) {
        if (getColumnIndex(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Column " + columnName + " already exists in " + name);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        linkTargets.add(target);
        for (List<Object> row : rows) {
            row.add(defaultValue(type));
        }
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public ColumnType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get((int) columnIndex);
    }

    /** Same column names and types, in the same order. */
    public boolean hasSameSchema(Table other) {
        return other != null && columnNames.equals(other.columnNames) && columnTypes.equals(other.columnTypes);
    }

    /**
     * Only records the column, unlike Realm, which builds a search index over it; findFirstString
     * and findFirstLong here scan every row whether or not the column is indexed.
     */
    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    /** An empty name removes the primary key. */
    public void setPrimaryKey(String columnName) {
        if (columnName == null || columnName.isEmpty()) {
            primaryKey = NO_PRIMARY_KEY;
            return;
        }
        long index = getColumnIndex(columnName);
        if (index == NO_MATCH) {
            throw new IllegalArgumentException("Field " + columnName + " does not exist in " + name);
        }
        primaryKey = index;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_PRIMARY_KEY;
    }

    public long size() {
        return rows.size() - removed.cardinality();
    }

    /** The number of row indexes in use, removed rows included. */
    public long getRowCount() {
        return rows.size();
    }

    public boolean isRemoved(long rowIndex) {
        return removed.get((int) rowIndex);
    }

    public void remove(long rowIndex) {
        removed.set((int) rowIndex);
        List<Object> row = rows.get((int) rowIndex);
        for (int i = 0; i < row.size(); i++) {
            row.set(i, null);
        }
    }

    /** The cell's stored value: Long for integers, dates (millis) and links, else as set. */
    public Object getValue(long rowIndex, long columnIndex) {
        return get(rowIndex, columnIndex);
    }

    public long addEmptyRow() {
        List<Object> row = new ArrayList<>();
        for (ColumnType type : columnTypes) {
            row.add(defaultValue(type));
        }
        rows.add(row);
        return rows.size() - 1;
    }

    public long findFirstString(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (!removed.get(i) && Objects.equals(rows.get(i).get((int) columnIndex), value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            if (!removed.get(i) && Objects.equals(rows.get(i).get((int) columnIndex), value)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rowIndex);
    }

    Object get(long rowIndex, long columnIndex) {
        return rows.get((int) rowIndex).get((int) columnIndex);
    }

    /** Writes a cell; a primary key value must stay unique in the table. */
    void set(long rowIndex, long columnIndex, Object value) {
        if (columnIndex == primaryKey && value != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (i != rowIndex && !removed.get(i) && value.equals(rows.get(i).get((int) columnIndex))) {
                    throw new IllegalArgumentException("Value already exists as primary key: " + value);
                }
            }
        }
        rows.get((int) rowIndex).set((int) columnIndex, value);
    }

    /** A copy of the rows, to roll a transaction back to. */
    List<List<Object>> copyRows() {
        List<List<Object>> copy = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            copy.add(removed.get(i) ? null : new ArrayList<>(rows.get(i)));
        }
        return copy;
    }

    void restoreRows(List<List<Object>> saved) {
        rows.clear();
        removed.clear();
        for (int i = 0; i < saved.size(); i++) {
            if (saved.get(i) == null) {
                List<Object> empty = new ArrayList<>();
                for (int c = 0; c < columnNames.size(); c++) {
                    empty.add(null);
                }
                rows.add(empty);
                removed.set(i);
            } else {
                rows.add(saved.get(i));
            }
        }
    }

    private static Object defaultValue(ColumnType type) {
        switch (type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return false;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case LINK:
                return NO_MATCH;
            default:
                return null;
        }
    }
}
