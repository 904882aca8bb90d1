/*
 * Backs each SearchItem with one row of the class_SearchItem table and reads and writes its four
 * columns by column index: type, query, accessTime and a link to a SearchProfileData row.
 * initTable creates the table, creating the linked profile table first when it is missing.
 * validateTable checks an existing table and fills the static column indices, so it must run
 * before any accessor is used. The JSON and copy helpers each start from realm.createObject, fill
 * fields through the setters and hand the nested profile object to SearchProfileDataRealmProxy.
 * Equality and hashing go by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnType;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.realm.model.SearchProfileData;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchItemRealmProxy extends SearchItem
    implements RealmObjectProxy {

    /**
     * Column positions shared by all instances and used by every accessor. Each stays 0 until
     * validateTable looks it up in the table.
     */
    private static long INDEX_TYPE;
    private static long INDEX_QUERY;
    private static long INDEX_ACCESSTIME;
    private static long INDEX_PROFILEDATA;
    /**
     * Maps each field name to its column index. validateTable rebuilds it on each call, and it is
     * null before the first call.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Field names in declaration order, wrapped read-only so callers of getFieldNames cannot
     * change the list that validateTable iterates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("type");
        fieldNames.add("query");
        fieldNames.add("accessTime");
        fieldNames.add("profileData");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    @SuppressWarnings("cast")
    public int getType() {
        // Throws if the owning Realm is no longer usable, before the row is touched. The column
        // stores a long, so the value is narrowed back to int.
        realm.checkIfValid();
        return (int) row.getLong(INDEX_TYPE);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        row.setLong(INDEX_TYPE, (long) value);
    }

    @Override
    public String getQuery() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_QUERY);
    }

    @Override
    public void setQuery(String value) {
        realm.checkIfValid();
        row.setString(INDEX_QUERY, value);
    }

    @Override
    public long getAccessTime() {
        realm.checkIfValid();
        return (long) row.getLong(INDEX_ACCESSTIME);
    }

    @Override
    public void setAccessTime(long value) {
        realm.checkIfValid();
        row.setLong(INDEX_ACCESSTIME, value);
    }

    @Override
    public SearchProfileData getProfileData() {
        // A null link means there is no profile. Otherwise the linked row index is turned into a
        // SearchProfileData object from the same Realm.
        if (row.isNullLink(INDEX_PROFILEDATA)) {
            return null;
        }
        return (SearchProfileData) realm.get(SearchProfileData.class, row.getLink(INDEX_PROFILEDATA));
    }

    @Override
    public void setProfileData(SearchProfileData value) {
        // Passing null clears the link instead of storing anything.
        if (value == null) {
            row.nullifyLink(INDEX_PROFILEDATA);
            return;
        }
        // The link stores only the target's row index, read from value.row, so value has to be an
        // object that already has a row.
        row.setLink(INDEX_PROFILEDATA, value.row.getIndex());
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // An existing table is returned as it is, with no column check; validateTable does that
        // checking.
        if (!transaction.hasTable("class_SearchItem")) {
            Table table = transaction.getTable("class_SearchItem");
            table.addColumn(ColumnType.INTEGER, "type");
            table.addColumn(ColumnType.STRING, "query");
            table.addColumn(ColumnType.INTEGER, "accessTime");
            // The link column needs its target table to exist, so the profile table is created
            // first when it is missing.
            if (!transaction.hasTable("class_SearchProfileData")) {
                SearchProfileDataRealmProxy.initTable(transaction);
            }
            table.addColumnLink(ColumnType.LINK, "profileData", transaction.getTable("class_SearchProfileData"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SearchItem");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch: a missing table, a column count
     * other than 4, an absent field, a wrong column type, a missing profile table or a link target
     * whose schema differs.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SearchItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SearchItem class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SearchItem");
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        // Maps the name of each of the 4 columns to its stored type, for the type checks below.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            long index = table.getColumnIndex(fieldName);
            // getColumnIndex gives -1 for a name the table lacks, and that stops validation here.
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SearchItem");
            }
            columnIndices.put(fieldName, index);
        }
        // Indices are looked up by name, so the accessors follow the actual column order in the
        // file, which need not match the order of FIELD_NAMES.
        INDEX_TYPE = table.getColumnIndex("type");
        INDEX_QUERY = table.getColumnIndex("query");
        INDEX_ACCESSTIME = table.getColumnIndex("accessTime");
        INDEX_PROFILEDATA = table.getColumnIndex("profileData");

        // Each field must exist with the expected column type. The int 'type' and the long
        // 'accessTime' both need an INTEGER column.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type'");
        } else if (columnTypes.get("type") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type'");
        }
        if (!columnTypes.containsKey("query")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'query'");
        } else if (columnTypes.get("query") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'query'");
        }
        if (!columnTypes.containsKey("accessTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'accessTime'");
        } else if (columnTypes.get("accessTime") != ColumnType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'accessTime'");
        }
        if (!columnTypes.containsKey("profileData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'profileData'");
        } else if (columnTypes.get("profileData") != ColumnType.LINK) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'SearchProfileData' for field 'profileData'");
        } else if (!transaction.hasTable("class_SearchProfileData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_SearchProfileData' for field 'profileData'");
        }
        Table table_3 = transaction.getTable("class_SearchProfileData");
        // The link column must point at a table with the same schema as class_SearchProfileData.
        if (!table.getLinkTarget(INDEX_PROFILEDATA).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'profileData': '" + table.getLinkTarget(INDEX_PROFILEDATA).getName() + "' expected - was '" + table_3.getName() + "'");
        }
    }

    public static String getTableName() {
        return "class_SearchItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Null until validateTable has run.
     */
    public static Map<String, Long> getColumnIndices() {
        return columnIndices;
    }

    /**
     * Always creates a new row; the update flag is only passed on to the nested profile call.
     * JSONObject.isNull is true both for an absent key and for a JSON null, so such fields keep
     * the new row's defaults. For example, {"type":2,"query":null} sets type to 2 and leaves query
     * and accessTime untouched.
     */
    public static SearchItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        SearchItem obj = realm.createObject(SearchItem.class);
        if (!json.isNull("type")) {
            obj.setType(json.getInt("type"));
        }
        if (!json.isNull("query")) {
            obj.setQuery(json.getString("query"));
        }
        if (!json.isNull("accessTime")) {
            obj.setAccessTime(json.getLong("accessTime"));
        }
        if (!json.isNull("profileData")) {
            // The nested object becomes its own SearchProfileData row, which is then linked from
            // this one.
            SearchProfileData profileDataObj = SearchProfileDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profileData"), update);
            obj.setProfileData(profileDataObj);
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new row. Unknown names, and known names whose
     * value is null, go to skipValue so the reader stays aligned for the next name.
     */
    public static SearchItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SearchItem obj = realm.createObject(SearchItem.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type") && reader.peek() != JsonToken.NULL) {
                obj.setType(reader.nextInt());
            } else if (name.equals("query") && reader.peek() != JsonToken.NULL) {
                obj.setQuery(reader.nextString());
            } else if (name.equals("accessTime") && reader.peek() != JsonToken.NULL) {
                obj.setAccessTime(reader.nextLong());
            } else if (name.equals("profileData") && reader.peek() != JsonToken.NULL) {
                // The nested call consumes the whole profile object, including its closing brace,
                // before the loop reads the next name.
                SearchProfileData profileDataObj = SearchProfileDataRealmProxy.createUsingJsonStream(realm, reader);
                obj.setProfileData(profileDataObj);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm at the same path is returned unchanged. Anything else,
     * including an object whose realm is null, is copied into a new row.
     */
    public static SearchItem copyOrUpdate(Realm realm, SearchItem object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The source is put in cache before its link is followed. The profile is then looked up in
     * cache first, so a profile already copied in this pass is linked again instead of being
     * duplicated.
     */
    public static SearchItem copy(Realm realm, SearchItem newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        SearchItem realmObject = realm.createObject(SearchItem.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setType(newObject.getType());
        // A null query is stored as the empty string.
        realmObject.setQuery(newObject.getQuery() != null ? newObject.getQuery() : "");
        realmObject.setAccessTime(newObject.getAccessTime());

        SearchProfileData profileDataObj = newObject.getProfileData();
        // A null profile leaves the new row's link unset.
        if (profileDataObj != null) {
            SearchProfileData cacheprofileData = (SearchProfileData) cache.get(profileDataObj);
            if (cacheprofileData != null) {
                realmObject.setProfileData(cacheprofileData);
            } else {
                realmObject.setProfileData(SearchProfileDataRealmProxy.copyOrUpdate(realm, profileDataObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Overwrites every field of an existing row from newObject. Unlike copy, a null profile clears
     * the link, and a profile not yet in cache is copied with update set to true.
     */
    static SearchItem update(Realm realm, SearchItem realmObject, SearchItem newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setType(newObject.getType());
        realmObject.setQuery(newObject.getQuery() != null ? newObject.getQuery() : "");
        realmObject.setAccessTime(newObject.getAccessTime());

        SearchProfileData profileDataObj = newObject.getProfileData();
        if (profileDataObj != null) {
            SearchProfileData cacheprofileData = (SearchProfileData) cache.get(profileDataObj);
            if (cacheprofileData != null) {
                realmObject.setProfileData(cacheprofileData);
            } else {
                realmObject.setProfileData(SearchProfileDataRealmProxy.copyOrUpdate(realm, profileDataObj, true, cache));
            }
        } else {
            realmObject.setProfileData(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A row that is no longer valid cannot be read, so fixed text is returned. Otherwise the
        // output looks like SearchItem =
        // [{type:1},{query:abc},{accessTime:0},{profileData:SearchProfileData}]; the linked object
        // is only named, never printed.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchItem = [");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{query:");
        stringBuilder.append(getQuery());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessTime:");
        stringBuilder.append(getAccessTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileData:");
        stringBuilder.append(getProfileData() != null ? "SearchProfileData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same Realm path, table name and row index that equals compares, so two
        // proxies for the same row hash alike whatever their field values.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. For row 5 the high half is
        // 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SearchItemRealmProxy can be equal; a plain SearchItem never is.
        if (o == null || getClass() != o.getClass()) return false;

        SearchItemRealmProxy aSearchItem = (SearchItemRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSearchItem.realm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSearchItem.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aSearchItem.row.getIndex()) return false;

        return true;
    }

}
