// Stand-in for Realm 0.8x (io.realm:realm-android, not served; its native core can't load on the
// JVM): the column types of the in-memory tables.
package io.realm.internal;

public enum ColumnType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, LINK, LINK_LIST
}
