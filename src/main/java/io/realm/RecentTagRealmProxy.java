/*
 * Realm proxy for RecentTag whose getters and setters read and write a native table row through
 * static column indices. validateTable fills those indices, so it must run against the schema
 * before any accessor is used. initTable creates the class_RecentTag table with an indexed String
 * primary key tag and a Date timestamp. JSON import (from a JSONObject or from a streaming
 * JsonReader) and copyOrUpdate for unmanaged objects all end in rows owned by a Realm; update mode
 * reuses the row whose tag matches. Equality and hashing follow the row's location, not its field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.realm.model.RecentTag;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentTagRealmProxy extends RecentTag
    implements RealmObjectProxy {

    /**
     * Every accessor first calls realm.checkIfValid, then uses row with a static index; realm and
     * row are set on the instance by createObject or by the lookup code below.
     */
    @Override
    public String getTag() {
        realm.checkIfValid();
        return row.getString(INDEX_TAG);
    }

    @Override
    public void setTag(String value) {
        realm.checkIfValid();
        row.setString(INDEX_TAG, value);
    }

    /**
     * Shared by all proxies and written only by validateTable, so it holds the index from the most
     * recent validation.
     */
    private static long INDEX_TAG;
    @Override
    public Date getTimestamp() {
        realm.checkIfValid();
        return row.getDate(INDEX_TIMESTAMP);
    }

    @Override
    public void setTimestamp(Date value) {
        realm.checkIfValid();
        row.setDate(INDEX_TIMESTAMP, value);
    }

    private static long INDEX_TIMESTAMP;

    /**
     * Creates the columns only when the table is missing; an existing table is returned as it is,
     * with its columns left unchecked, since validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RecentTag")) {
            Table table = transaction.getTable("class_RecentTag");
            table.addColumn(ColumnType.STRING, "tag");
            table.addColumn(ColumnType.DATE, "timestamp");
            // tag gets both a search index and the primary key; validateTable later demands both.
            table.addSearchIndex(table.getColumnIndex("tag"));
            table.setPrimaryKey("tag");
            return table;
        }
        return transaction.getTable("class_RecentTag");
    }

    /**
     * Checks run in this order: the table exists, it has exactly 2 columns, every field name has a
     * column, then tag's type, primary key and index, then timestamp's type. The first mismatch
     * throws RealmMigrationNeededException carrying the Realm path.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RecentTag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RecentTag class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RecentTag");
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        // Reading columns 0 and 1 directly relies on the count check just above.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Rebuilt on every validation; getColumnIndices returns null until this has run once.
        columnIndices = new HashMap<String, Long>();
        for(String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type RecentTag");
            }
            columnIndices.put(fieldName, index);
        }
        // The indices are stored before the type checks, so they stay set even if a later check
        // throws.
        INDEX_TAG = table.getColumnIndex("tag");
        INDEX_TIMESTAMP = table.getColumnIndex("timestamp");

        if (!columnTypes.containsKey("tag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'tag\'");
        } else if (columnTypes.get("tag") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'String\' for field \'tag\'");
        }
        // getPrimaryKey yields a column index, compared here with tag's column index.
        if (table.getPrimaryKey() != table.getColumnIndex("tag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field \'tag\'");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("tag"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field \'tag\'");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field \'timestamp\'");
        } else if (columnTypes.get("timestamp") != ColumnType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type \'Date\' for field \'timestamp\'");
        }
    }

    public static String getTableName() {
        return "class_RecentTag";
    }

    /**
     * Fixed order, tag then timestamp; the list is unmodifiable so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("tag");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    private static Map<String, Long> columnIndices;
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * In update mode, a non-null tag that matches a row wraps that row in a new proxy; otherwise,
     * or with no match, a new object is created. JSONObject.isNull is true for absent keys too, so
     * only keys present with non-null values are written: updating with {"tag":"x"} keeps the
     * row's old timestamp.
     */
    public static RecentTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RecentTag obj = null;
        if (update) {
            Table table = realm.getTable(RecentTag.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("tag")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("tag"));
                // -1 means no row with this primary key
                if (rowIndex != -1) {
                    obj = new RecentTagRealmProxy();
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            obj = realm.createObject(RecentTag.class);
        }
        if (!json.isNull("tag")) {
            obj.setTag(json.getString("tag"));
        }
        if (!json.isNull("timestamp")) {
            // A string is parsed by JsonUtils.stringToDate; anything else is read as epoch
            // milliseconds, e.g. 1500 becomes new Date(1500).
            Object timestamp = json.get("timestamp");
            if (timestamp instanceof String) {
                obj.setTimestamp(JsonUtils.stringToDate((String) timestamp));
            } else {
                obj.setTimestamp(new Date(json.getLong("timestamp")));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object, with no primary-key lookup; unknown keys and JSON nulls are
     * skipped, leaving those fields untouched.
     */
    public static RecentTag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RecentTag obj = realm.createObject(RecentTag.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.setTag(reader.nextString());
                } else {
                    reader.skipValue();
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Negative numbers are consumed but ignored, so -5 leaves the timestamp
                        // unset, unlike the JSONObject path, which accepts any long.
                        if (timestamp > -1) {
                            obj.setTimestamp(new Date(timestamp));
                        }
                    } else {
                        obj.setTimestamp(JsonUtils.stringToDate(reader.nextString()));
                    }
                } else {
                    reader.skipValue();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RecentTag copyOrUpdate(Realm realm, RecentTag object, boolean update,
        Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same path is returned as it is, with
        // nothing copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        RecentTag realmObject = null;
        boolean canUpdate = update;
        // Looking up a row needs a non-null tag, so null throws IllegalArgumentException. With no
        // matching row, canUpdate drops to false and copy is used, still given the caller's update
        // flag.
        if (canUpdate) {
            Table table = realm.getTable(RecentTag.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (object.getTag() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getTag());
            if (rowIndex != -1) {
                realmObject = new RecentTagRealmProxy();
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache maps the source object to the proxy that now stands for it.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static RecentTag copy(Realm realm, RecentTag newObject, boolean update,
        Map<RealmObject, RealmObjectProxy> cache) {
        // The tag goes in as the primary key at creation and is then written again, with null
        // replaced by an empty string; a null timestamp is stored as new Date(0).
        RecentTag realmObject = realm.createObject(RecentTag.class, newObject.getTag());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setTag(newObject.getTag() != null
                ? newObject.getTag()
                : "");
        realmObject.setTimestamp(newObject.getTimestamp() != null
                ? newObject.getTimestamp()
                : new Date(0));
        return realmObject;
    }

    /**
     * Only timestamp is rewritten: the row was found by its tag, so tag already matches. A null
     * timestamp becomes new Date(0).
     */
    static RecentTag update(Realm realm, RecentTag realmObject, RecentTag newObject,
        Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setTimestamp(newObject.getTimestamp() != null
                ? newObject.getTimestamp()
                : new Date(0));
        return realmObject;
    }

    @Override
    public String toString() {
        // When isValid is false, a fixed text is returned without reading the row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecentTag = [");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Folds realm path, table name and row index with multiplier 31; the long index is reduced
        // to int by XOR of its high and low halves, e.g. index 5 adds 5.
        int result = 17;
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly the same class can match; two match when they share the Realm
        // path, table name and row index, even if other field values would differ.
        if (o == null || getClass() != o.getClass()) return false;

        RecentTagRealmProxy aRecentTag = (RecentTagRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRecentTag.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRecentTag.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRecentTag.row.getIndex()) return false;

        return true;
    }

}
