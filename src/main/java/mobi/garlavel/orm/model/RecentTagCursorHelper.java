/*
 * Converts between RECENTTAG rows and RecentTag objects. fromCursor and get read rows into
 * RecentTagEntity instances, getValues turns an object into column values, and insert and update
 * write those values. Timestamps are stored as text in the pattern yyyy-MM-dd HH:mm:ss and parsed
 * back on read. Callers supply the open database and close cursors themselves.
 */
package mobi.garlavel.orm.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.lanvelor.android.freezer.DataBaseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class RecentTagCursorHelper {

    public static RecentTag fromCursor(Cursor cursor, SQLiteDatabase database) {

        RecentTag object = new RecentTagEntity();
        // _id is read without checking its index, so any cursor passed here must include that
        // column; RecentTagQueryBuilder.execute always selects it.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        ((DataBaseModel)object).setDatabaseModelId(id);

        /* tag */
        int tagPropertyIndex = cursor.getColumnIndex("tag");
        // A column left out of a partial select has index -1, so its field keeps its default and a
        // fields(...) query maps only what it loaded.
        if (tagPropertyIndex != -1) {
            object.tag = cursor.getString(tagPropertyIndex);
        }

        /* timestamp */
        int timestampPropertyIndex = cursor.getColumnIndex("timestamp");
        if (timestampPropertyIndex != -1) {
            try {
                // SimpleDateFormat is not thread-safe, and a new instance per row means no
                // formatter is shared between threads.
                java.text.DateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String value = cursor.getString(cursor.getColumnIndex("timestamp"));
                if (value != null) {
                    object.timestamp = dateFormat.parse(value);
                }
            } catch (Exception e) {
                // A parse failure is printed and swallowed, leaving timestamp unset while the rest
                // of the row still maps.
                e.printStackTrace();
            }
        }
        


        return object;
    }

    public static ContentValues getValues(RecentTag object, String fieldname) {
        ContentValues values = new ContentValues();
        if(fieldname != null) {
            // _field_name is added only for a non-null fieldname; both insert and update here pass
            // null.
            values.put("_field_name", fieldname);

        }
        // tag is always written, even when null, so an update with a null tag clears the stored
        // one. A null timestamp is left out instead, so the column is NULL on insert and unchanged
        // on update.
        values.put("tag", object.tag);
        if (object.timestamp != null) {
            values.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(object.timestamp));
        }
        return values;
    }

    public static List<RecentTag> get(Cursor cursor, SQLiteDatabase database) {
        List<RecentTag> result = new ArrayList<>();
        // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            RecentTag o = fromCursor(cursor, database);
            result.add(o);
            cursor.moveToNext();
        }
        return result;
    }

    public static long insert(SQLiteDatabase database, RecentTag object) {

        ContentValues values = getValues(object, null);
        // Returns the new row id, or -1 if the insert fails. The id is not stored on the object.
        return database.insert("RECENTTAG", null, values);
    }

    public static void insert(SQLiteDatabase database, List<RecentTag> objects) {
        // The row ids from the per-object inserts are discarded.
        for (RecentTag o : objects) {
            insert(database, o);
        }
    }

    public static long update(SQLiteDatabase database, RecentTag object) {
        
        Long id = null;
        if (object instanceof DataBaseModel) {
            id = ((DataBaseModel) object).getDatabaseModelId();
        }
        if (id != null) {
            ContentValues values = getValues(object, null);
            database.update("RECENTTAG", values , "_id = ?", new String[]{String.valueOf(id)});
        }
        // -1 means no update ran because the object carried no database id.
        return id != null ? id : -1;
    }



    public static void update(SQLiteDatabase database, List<RecentTag> objects) {
        for (RecentTag o : objects) {
            update(database, o);
        }
    }

}
