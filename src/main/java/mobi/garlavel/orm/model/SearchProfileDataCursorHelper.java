/*
 * Maps SEARCHPROFILEDATA rows to and from SearchProfileData objects and keeps the
 * SEARCHITEM_SEARCHPROFILEDATA link table, which ties profiles to a search item under a field
 * name. Reads go through get, which walks a cursor and builds one entity per row with fromCursor.
 * Writes build their ContentValues with getValues. The link methods write the profile row first,
 * then insert a link row holding the item id, the profile row id and the field name.
 */
package mobi.garlavel.orm.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.lanvelor.android.freezer.DataBaseModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchProfileDataCursorHelper {

	/**
	 * Builds an entity from the cursor's current row. _id is read without the -1 check, so the
	 * cursor must include it. Every other column is optional, and a missing one leaves its field
	 * at the default, which is what happens when a query selects only some columns.
	 */
	public static SearchProfileData fromCursor(Cursor cursor, SQLiteDatabase db) {
		SearchProfileData object = new SearchProfileDataEntity();
		int colnumNb;
		Long id = cursor.getLong(cursor.getColumnIndex("_id"));
		((DataBaseModel) object).setDatabaseModelId(id);
		colnumNb = cursor.getColumnIndex("uid");
		if (colnumNb != -1)
			object.uid = cursor.getString(colnumNb);
		colnumNb = cursor.getColumnIndex("nick");
		if (colnumNb != -1)
			object.nick = cursor.getString(colnumNb);
		colnumNb = cursor.getColumnIndex("avatarUrl");
		if (colnumNb != -1)
			object.avatarUrl = cursor.getString(colnumNb);
		colnumNb = cursor.getColumnIndex("coverUrl");
		if (colnumNb != -1)
			object.coverUrl = cursor.getString(colnumNb);
		colnumNb = cursor.getColumnIndex("bgColor");
		if (colnumNb != -1)
			object.bgColor = cursor.getString(colnumNb);
		colnumNb = cursor.getColumnIndex("isBanned");
		// Only a stored 1 gives true; 0 or any other value gives false.
		if (colnumNb != -1)
			object.isBanned = 1 == cursor.getInt(colnumNb) ? true : false;
		return object;

	}

	/**
	 * A null fieldName leaves _field_name out. isBanned goes in as a Boolean, which SQLite stores
	 * as 1 or 0, matching the check in fromCursor.
	 */
	public static ContentValues getValues(SearchProfileData object, String fieldName) {
		ContentValues values = new ContentValues();
		if (fieldName != null)
			values.put("_field_name", fieldName);
		values.put("uid", object.uid);
		values.put("nick", object.nick);
		values.put("avatarUrl", object.avatarUrl);
		values.put("coverUrl", object.coverUrl);
		values.put("bgColor", object.bgColor);
		values.put("isBanned", object.isBanned);
		return values;
	}

	public static List<SearchProfileData> get(Cursor cursor, SQLiteDatabase db) {
		List<SearchProfileData> list = new ArrayList<SearchProfileData>();
		// On an empty cursor moveToFirst fails and isAfterLast is already true, so an empty list
		// comes back. The cursor is left open for the caller to close.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			list.add(fromCursor(cursor, db));
			cursor.moveToNext();
		}
		return list;
	}

	public static long insert(SQLiteDatabase db, SearchProfileData object) {
		// Returns the new row id, or -1 if SQLite rejects the insert; the object's own id is not
		// set here.
		return db.insert("SEARCHPROFILEDATA", null, getValues(object,null));
	}
	public static void insert(SQLiteDatabase db, List<SearchProfileData> list) {
        for (SearchProfileData object : list)
        	insert(db,object);
	}
	public static long update(SQLiteDatabase db, SearchProfileData object) {
		// getDatabaseModelId returns a primitive, so id is null only for objects that are not
		// DataBaseModel; those are skipped and give -1. An entity with id 7 updates the row where
		// _id = '7' and returns 7.
		Long id = (object instanceof DataBaseModel) ? ((DataBaseModel) object).getDatabaseModelId() : null;
		if (id != null)
			db.update("SEARCHPROFILEDATA", getValues(object,null), "_id = ?", new String[] { String.valueOf(id) });
		return id != null ? id : -1;
	}
	public static void update(SQLiteDatabase db, List<SearchProfileData> list) {
        for (SearchProfileData object : list)
        	update(db,object);
	}
	public static void insertForSearchItem(SQLiteDatabase db, SearchProfileData object, long object_id, String field) {
		if (object != null) {
			// The profile row is inserted first so that its new id can go into the link row.
			db.insert("SEARCHITEM_SEARCHPROFILEDATA", null, getSEARCHITEM_SEARCHPROFILEDATAValues(object_id,insert(db,object),field));
		}
	}
	public static void insertForSearchItem(SQLiteDatabase db, List<SearchProfileData> list, long object_id, String field) {
		if (list != null) {
	        for (SearchProfileData object : list) {
				insertForSearchItem(db,object,object_id,field);
	        }
		}
	}

	/**
	 * For example, (12, 34, "profiles") gives searchitem_id 12, searchprofiledata_id 34 and
	 * _field_name profiles.
	 */
	public static ContentValues getSEARCHITEM_SEARCHPROFILEDATAValues(long object_id, long other_object_id, String field) {
		ContentValues values = new ContentValues();
		values.put("searchitem_id", object_id);
		values.put("searchprofiledata_id", other_object_id);
		values.put("_field_name",field);
		return values;
	}
	public static void updateForSearchItem(SQLiteDatabase db, SearchProfileData object, long object_id, String field) {
		if (object == null) {
			// A null object removes every link for this item and field; the profile rows
			// themselves are kept.
			db.delete("SEARCHITEM_SEARCHPROFILEDATA", "searchitem_id = ? AND _field_name = ?", new String[] {String.valueOf(object_id), field });
		} else {
			// As in update, other_id is null only for objects that are not DataBaseModel, so any
			// entity, even one with id 0, takes the update branch and the link table is left as it
			// is.
			Long other_id = (object instanceof DataBaseModel) ? ((DataBaseModel) object).getDatabaseModelId() : null;
			// Insert or update other object
			if (other_id != null) {
				SearchProfileDataCursorHelper.update(db,object);
			} else {
				insertForSearchItem(db,object,object_id,field);
			}
		}
	}

	public static void updateForSearchItem(SQLiteDatabase db, List<SearchProfileData> list, long object_id, String field) {
		// All links for this item and field are removed first, so the list replaces the previous
		// set; a null list just clears it.
		db.delete("SEARCHITEM_SEARCHPROFILEDATA", "searchitem_id = ? AND _field_name = ?", new String[] { String.valueOf(object_id) ,field });

		if (list != null) {
			// Insert or update other object
	        for (SearchProfileData object : list) {
	    		Long other_id = (object instanceof DataBaseModel) ? ((DataBaseModel) object).getDatabaseModelId() : null;
				if (other_id != null) {
					SearchProfileDataCursorHelper.update(db,object);
					// A stored profile keeps its id, so only a new link row is added for it.
					db.insert("SEARCHITEM_SEARCHPROFILEDATA", null, getSEARCHITEM_SEARCHPROFILEDATAValues(object_id,other_id,field));
				} else {
					
					insertForSearchItem(db,object,object_id,field);
				}
	        }
		}
	}
}
