/*
 * Maps a SearchProfileData onto one row of class_SearchProfileData, which has five string columns
 * (uid, nick, avatarUrl, coverUrl, bgColor) and a boolean isBanned, all read and written by column
 * index. initTable creates the table but does not check an existing one. validateTable checks the
 * stored schema and sets the static indices every accessor relies on, so it has to be called
 * first. SearchItemRealmProxy creates this table before adding its link column and hands nested
 * profile objects to the JSON and copy helpers here. This type holds no links, so copy and update
 * only move scalar values.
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

import mobi.garlavel.realm.model.SearchProfileData;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchProfileDataRealmProxy extends SearchProfileData
    implements RealmObjectProxy {

    /**
     * Column positions shared by all instances. Each stays 0 until validateTable reads it from the
     * table.
     */
    private static long INDEX_UID;
    private static long INDEX_NICK;
    private static long INDEX_AVATARURL;
    private static long INDEX_COVERURL;
    private static long INDEX_BGCOLOR;
    private static long INDEX_ISBANNED;
    /**
     * Filled by validateTable from FIELD_NAMES; null until then.
     */
    private static Map<String, Long> columnIndices;
    /**
     * Read-only list of the six field names in declaration order, which is also the order
     * initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("nick");
        fieldNames.add("avatarUrl");
        fieldNames.add("coverUrl");
        fieldNames.add("bgColor");
        fieldNames.add("isBanned");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    @Override
    public String getUid() {
        // Every accessor first checks that the owning Realm is still usable, then reads or writes
        // one cell of row at its column index.
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_UID);
    }

    @Override
    public void setUid(String value) {
        realm.checkIfValid();
        row.setString(INDEX_UID, value);
    }

    @Override
    public String getNick() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_NICK);
    }

    @Override
    public void setNick(String value) {
        realm.checkIfValid();
        row.setString(INDEX_NICK, value);
    }

    @Override
    public String getAvatarUrl() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_AVATARURL);
    }

    @Override
    public void setAvatarUrl(String value) {
        realm.checkIfValid();
        row.setString(INDEX_AVATARURL, value);
    }

    @Override
    public String getCoverUrl() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_COVERURL);
    }

    @Override
    public void setCoverUrl(String value) {
        realm.checkIfValid();
        row.setString(INDEX_COVERURL, value);
    }

    @Override
    public String getBgColor() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(INDEX_BGCOLOR);
    }

    @Override
    public void setBgColor(String value) {
        realm.checkIfValid();
        row.setString(INDEX_BGCOLOR, value);
    }

    @Override
    public boolean isBanned() {
        realm.checkIfValid();
        // Reads the BOOLEAN column directly; the cast leaves the value unchanged.
        return (boolean) row.getBoolean(INDEX_ISBANNED);
    }

    @Override
    public void setIsBanned(boolean value) {
        realm.checkIfValid();
        row.setBoolean(INDEX_ISBANNED, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // When the table is absent, creates it with six columns in FIELD_NAMES order. An existing
        // table is handed back untouched.
        if (!transaction.hasTable("class_SearchProfileData")) {
            Table table = transaction.getTable("class_SearchProfileData");
            table.addColumn(ColumnType.STRING, "uid");
            table.addColumn(ColumnType.STRING, "nick");
            table.addColumn(ColumnType.STRING, "avatarUrl");
            table.addColumn(ColumnType.STRING, "coverUrl");
            table.addColumn(ColumnType.STRING, "bgColor");
            table.addColumn(ColumnType.BOOLEAN, "isBanned");
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_SearchProfileData");
    }

    /**
     * Fails with RealmMigrationNeededException on a missing table, a column count other than 6, a
     * field name that is not found, or a column whose type differs from the field's Java type.
     */
    public static void validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_SearchProfileData")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The SearchProfileData class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_SearchProfileData");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        // Name-to-type map of the 6 columns, used by the checks at the end.
        Map<String, ColumnType> columnTypes = new HashMap<String, ColumnType>();
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        columnIndices = new HashMap<String, Long>();
        for (String fieldName : getFieldNames()) {
            // getColumnIndex gives -1 when the name is absent, which ends validation here.
            long index = table.getColumnIndex(fieldName);
            if (index == -1) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + fieldName + "' not found for type SearchProfileData");
            }
            columnIndices.put(fieldName, index);
        }
        // Columns are looked up by name, so the accessors keep working if the file stores the
        // columns in another order.
        INDEX_UID = table.getColumnIndex("uid");
        INDEX_NICK = table.getColumnIndex("nick");
        INDEX_AVATARURL = table.getColumnIndex("avatarUrl");
        INDEX_COVERURL = table.getColumnIndex("coverUrl");
        INDEX_BGCOLOR = table.getColumnIndex("bgColor");
        INDEX_ISBANNED = table.getColumnIndex("isBanned");

        // All five text fields must be STRING columns and isBanned must be a BOOLEAN column. The
        // first mismatch ends validation.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid'");
        } else if (columnTypes.get("uid") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid'");
        }
        if (!columnTypes.containsKey("nick")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nick'");
        } else if (columnTypes.get("nick") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nick'");
        }
        if (!columnTypes.containsKey("avatarUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatarUrl'");
        } else if (columnTypes.get("avatarUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'avatarUrl'");
        }
        if (!columnTypes.containsKey("coverUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coverUrl'");
        } else if (columnTypes.get("coverUrl") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'coverUrl'");
        }
        if (!columnTypes.containsKey("bgColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bgColor'");
        } else if (columnTypes.get("bgColor") != ColumnType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bgColor'");
        }
        if (!columnTypes.containsKey("isBanned")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isBanned'");
        } else if (columnTypes.get("isBanned") != ColumnType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isBanned'");
        }
    }

    public static String getTableName() {
        return "class_SearchProfileData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static Map<String, Long> getColumnIndices() {
        // Returns null if validateTable has not yet run.
        return columnIndices;
    }

    /**
     * Builds a new row from a JSONObject. A key that is absent or JSON null leaves that column at
     * the new row's default, so {"nick":"a","isBanned":null} sets only nick.
     */
    public static SearchProfileData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        SearchProfileData obj = realm.createObject(SearchProfileData.class);
        if (!json.isNull("uid")) {
            obj.setUid(json.getString("uid"));
        }
        if (!json.isNull("nick")) {
            obj.setNick(json.getString("nick"));
        }
        if (!json.isNull("avatarUrl")) {
            obj.setAvatarUrl(json.getString("avatarUrl"));
        }
        if (!json.isNull("coverUrl")) {
            obj.setCoverUrl(json.getString("coverUrl"));
        }
        if (!json.isNull("bgColor")) {
            obj.setBgColor(json.getString("bgColor"));
        }
        if (!json.isNull("isBanned")) {
            // Any value getBoolean cannot read as a boolean throws JSONException, and the row
            // already created above stays in place.
            obj.setIsBanned(json.getBoolean("isBanned"));
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream. The reader must stand at the object's opening brace,
     * and on return it stands just past the closing brace, which lets SearchItemRealmProxy keep
     * reading after a nested profile.
     */
    public static SearchProfileData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SearchProfileData obj = realm.createObject(SearchProfileData.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A value is consumed by its setter only when the name matches and the value is
            // non-null. Null values and unknown names fall to skipValue, which keeps the stream
            // aligned.
            if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
                obj.setUid(reader.nextString());
            } else if (name.equals("nick") && reader.peek() != JsonToken.NULL) {
                obj.setNick(reader.nextString());
            } else if (name.equals("avatarUrl") && reader.peek() != JsonToken.NULL) {
                obj.setAvatarUrl(reader.nextString());
            } else if (name.equals("coverUrl") && reader.peek() != JsonToken.NULL) {
                obj.setCoverUrl(reader.nextString());
            } else if (name.equals("bgColor") && reader.peek() != JsonToken.NULL) {
                obj.setBgColor(reader.nextString());
            } else if (name.equals("isBanned") && reader.peek() != JsonToken.NULL) {
                obj.setIsBanned(reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns object itself when it already lives in a Realm at the same path. Otherwise,
     * unmanaged objects included, copy fills a fresh row.
     */
    public static SearchProfileData copyOrUpdate(Realm realm, SearchProfileData object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Records the source in cache before copying, so a caller such as SearchItemRealmProxy.copy
     * can find this row and link it instead of copying the same profile again.
     */
    public static SearchProfileData copy(Realm realm, SearchProfileData newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        SearchProfileData realmObject = realm.createObject(SearchProfileData.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Null strings are written as empty strings; for example, a null nick is stored as "".
        realmObject.setUid(newObject.getUid() != null ? newObject.getUid() : "");
        realmObject.setNick(newObject.getNick() != null ? newObject.getNick() : "");
        realmObject.setAvatarUrl(newObject.getAvatarUrl() != null ? newObject.getAvatarUrl() : "");
        realmObject.setCoverUrl(newObject.getCoverUrl() != null ? newObject.getCoverUrl() : "");
        realmObject.setBgColor(newObject.getBgColor() != null ? newObject.getBgColor() : "");
        realmObject.setIsBanned(newObject.isBanned());
        return realmObject;
    }

    /**
     * Overwrites all six columns of an existing row with newObject's values, using the same
     * null-to-empty rule as copy.
     */
    static SearchProfileData update(Realm realm, SearchProfileData realmObject, SearchProfileData newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setUid(newObject.getUid() != null ? newObject.getUid() : "");
        realmObject.setNick(newObject.getNick() != null ? newObject.getNick() : "");
        realmObject.setAvatarUrl(newObject.getAvatarUrl() != null ? newObject.getAvatarUrl() : "");
        realmObject.setCoverUrl(newObject.getCoverUrl() != null ? newObject.getCoverUrl() : "");
        realmObject.setBgColor(newObject.getBgColor() != null ? newObject.getBgColor() : "");
        realmObject.setIsBanned(newObject.isBanned());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid row cannot be read, so the getters below are not reached.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchProfileData = [");
        // Strings are appended as they are, and a null prints as "null", giving output such as
        // SearchProfileData = [{uid:u1},{nick:null}, and so on up to {isBanned:false}].
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        stringBuilder.append(getNick());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(getAvatarUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        stringBuilder.append(getCoverUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgColor:");
        stringBuilder.append(getBgColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBanned:");
        stringBuilder.append(isBanned());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Builds the hash from the same three values that equals compares, so equal proxies always
        // hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits mixes high bits into the int. For index 4294967297 the XOR
        // gives 4294967296, whose low 32 bits cast to int are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is compared exactly, so a subclass or a plain SearchProfileData is never
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        SearchProfileDataRealmProxy aSearchProfileData = (SearchProfileDataRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aSearchProfileData.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aSearchProfileData.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table but a different row index means a different object.
        if (row.getIndex() != aSearchProfileData.row.getIndex()) return false;

        return true;
    }

}
