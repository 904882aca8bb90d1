/*
 * Maps RecentContent objects to and from rows of the RECENTCONTENT table. fromCursor builds an
 * entity from the current cursor row and get walks the whole cursor with it; getValues builds the
 * column values that insert and update write. Timestamps are stored as text in the pattern
 * yyyy-MM-dd HH:mm:ss and parsed back with the same pattern.
 */
package mobi.garlavel.orm.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.lanvelor.android.freezer.DataBaseModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class RecentContentCursorHelper {

	
	 /**
	  * Always returns a RecentContentEntity; the cast to DataBaseModel holds because that class
	  * implements it.
	  */
	 public static RecentContent fromCursor(Cursor cursor, SQLiteDatabase mDatabase) {
		RecentContent object = new RecentContentEntity();		
	
		long entityId = cursor.getLong(cursor.getColumnIndex("_id"));
		((DataBaseModel) object).setDatabaseModelId(entityId);

		// A column absent from the cursor gives index -1 and leaves the field at its default.
		int index_id = cursor.getColumnIndex("id");
		if(index_id != -1)
			object.id = cursor.getString(index_id);
		
		int index_url = cursor.getColumnIndex("url");
		if(index_url != -1)
			object.url = cursor.getString(index_url);
		
		int index_timestamp = cursor.getColumnIndex("timestamp");
		if(index_timestamp != -1) {
			// A timestamp that does not parse is printed and leaves timestamp unset rather than
			// failing the whole row.
			try {
				String val = cursor.getString(cursor.getColumnIndex("timestamp"));
				if(val != null) {
					object.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(val);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	
		return object;
	}
	
	 /**
	  * _field_name is written only when a name is passed; insert and update here always pass null.
	  */
	 public static ContentValues getValues(RecentContent object, String AbstractEntityElement ) {
		ContentValues values = new ContentValues();
		if(AbstractEntityElement != null) {
			values.put("_field_name", AbstractEntityElement);
		}
		
		values.put("id", object.id);
		
		values.put("url", object.url);
		
		// A null timestamp is left out: on insert the column stays NULL, on update the stored
		// value is kept.
		if(object.timestamp != null)
			values.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(object.timestamp));
	
	
		return values;
	}
	
	 /**
	  * Reads from the first row to the end; the cursor is left open for the caller.
	  */
	 public static List<RecentContent> get(Cursor cursor, SQLiteDatabase mDatabase) {
		List<RecentContent> result = new ArrayList<RecentContent>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			RecentContent entity = RecentContentCursorHelper.fromCursor(cursor, mDatabase);
			result.add(entity);
			cursor.moveToNext();
		}
		return result;
	}

	 public static long insert(SQLiteDatabase mDatabase, RecentContent object) {
		// Returns the new row id, or -1 if SQLite reports a failure.
		return mDatabase.insert("RECENTCONTENT", null, getValues(object, null));
	}

	 public static void insert(SQLiteDatabase mDatabase, List<RecentContent> list) {
		for (RecentContent object : list) {
			insert(mDatabase, object);
		}
	}

	 /**
	  * getDatabaseModelId returns a long, so entityId is null only when the object is not a
	  * DataBaseModel; that case writes nothing and returns -1.
	  */
	 public static long update(SQLiteDatabase mDatabase, RecentContent object) {
		Long entityId = null;
		if(object instanceof DataBaseModel)
			entityId =((DataBaseModel) object).getDatabaseModelId();
		if (entityId != null) {
			mDatabase.update("RECENTCONTENT", getValues(object, null), "_id = ?", new String[] { String.valueOf(entityId) });
		}
		return entityId != null ? entityId : -1;
	}

	public static void update(SQLiteDatabase mDatabase, List<RecentContent> list) {
		for (RecentContent object : list) {
			update(mDatabase, object);
		}
	}

}
