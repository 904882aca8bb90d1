// Stand-in for Realm 0.8x's internal row accessor (io.realm:realm-android, not served): reads and
// writes the cells of one row of an in-memory Table.
package io.realm.internal;

import java.util.Date;

public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public String getString(long columnIndex) {
        return (String) table.get(index, columnIndex);
    }

    public void setString(long columnIndex, String value) {
        table.set(index, columnIndex, value);
    }

    public long getLong(long columnIndex) {
        return (Long) table.get(index, columnIndex);
    }

    public void setLong(long columnIndex, long value) {
        table.set(index, columnIndex, value);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(index, columnIndex);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.set(index, columnIndex, value);
    }

    public Date getDate(long columnIndex) {
        Long millis = (Long) table.get(index, columnIndex);
        return millis == null ? null : new Date(millis);
    }

    public void setDate(long columnIndex, Date value) {
        table.set(index, columnIndex, value == null ? null : value.getTime());
    }

    /** The row index in the link target table, or -1 when there is no link. */
    public long getLink(long columnIndex) {
        return (Long) table.get(index, columnIndex);
    }

    public boolean isNullLink(long columnIndex) {
        return getLink(columnIndex) == Table.NO_MATCH;
    }

    public void setLink(long columnIndex, long targetRowIndex) {
        table.set(index, columnIndex, targetRowIndex);
    }

    public void nullifyLink(long columnIndex) {
        table.set(index, columnIndex, Table.NO_MATCH);
    }
}
