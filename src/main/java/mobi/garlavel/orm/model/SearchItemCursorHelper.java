/*
 * Maps SEARCHITEM rows to SearchItem objects and back, and keeps the single linked profile record
 * in step through the SEARCHITEM_SEARCHPROFILEDATA link table. Reading goes from get to
 * fromCursor, which fills the scalar columns and then runs a join query that
 * SearchProfileDataCursorHelper turns into objects. Writing goes from insert or update to
 * getValues for the row, then hands the item's id to SearchProfileDataCursorHelper so the link row
 * carries it. The id lives on the object through DataBaseModel, so update only writes for objects
 * that carry one.
 */
package mobi.garlavel.orm.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.lanvelor.android.freezer.DataBaseModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchItemCursorHelper
{

    public static SearchItem fromCursor(Cursor cursor, SQLiteDatabase db)
    {
        // The entity subclass is created so the id can be stored through its DataBaseModel side,
        // while callers only see SearchItem.
        SearchItem SearchItem = new SearchItemEntity();
        // The _id column is read unconditionally, so every query fed here must select it. The
        // other columns are optional because a field-limited select may leave them out, and
        // missing ones keep their default values.
        long id = cursor.getLong(cursor.getColumnIndex("_id"));
        ((DataBaseModel) SearchItem).setDatabaseModelId(id);
        int type_index_ = cursor.getColumnIndex("type");
        if (type_index_ != -1)
        {
            SearchItem.type = cursor.getInt(type_index_);
        }
        int query_index_ = cursor.getColumnIndex("query");
        if (query_index_ != -1)
        {
            SearchItem.query = cursor.getString(query_index_);
        }
        int accessTime_index_ = cursor.getColumnIndex("accessTime");
        if (accessTime_index_ != -1)
        {
            SearchItem.accessTime = cursor.getLong(accessTime_index_);
        }
        // The link row's _field_name must equal "profileData", the same name that insert and
        // update pass, so rows linked under another field name are ignored.
        Cursor profileData_cursor = db.rawQuery("SELECT * " +
                            "FROM SEARCHPROFILEDATA, SEARCHITEM_SEARCHPROFILEDATA " +
                            "WHERE SEARCHITEM_SEARCHPROFILEDATA.searchitem_id = ? " +
                            "AND SEARCHPROFILEDATA._id = SEARCHITEM_SEARCHPROFILEDATA.searchprofiledata_id " +
                            "AND SEARCHITEM_SEARCHPROFILEDATA._field_name= ?", new String[]{String.valueOf(id), "profileData"});
        List<SearchProfileData> profileData_list = SearchProfileDataCursorHelper.get(profileData_cursor, db);
        // Only the first joined profile is kept; with no match, profileData stays as it was on the
        // new entity.
        if (!profileData_list.isEmpty())
        {
            SearchItem.profileData = profileData_list.get(0);
        }
        profileData_cursor.close();
        return SearchItem;
    }

    public static ContentValues getValues(SearchItem SearchItem, String _field_name)
    {
        ContentValues values = new ContentValues();
        // insert and update pass null here because the SEARCHITEM table has no _field_name column.
        if ((_field_name != null))
        {
            values.put("_field_name", _field_name);
        }
        values.put("type", SearchItem.type);
        values.put("query", SearchItem.query);
        values.put("accessTime", SearchItem.accessTime);
        return values;
    }

    public static List<SearchItem> get(Cursor cursor, SQLiteDatabase db)
    {
        List<SearchItem> SearchItems = new ArrayList<SearchItem>();
        // On an empty cursor isAfterLast is already true after moveToFirst, so an empty list is
        // returned.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())
        {
            SearchItems.add(fromCursor(cursor, db));
        }
        return SearchItems;
    }

    public static ContentValues getSEARCHITEM_SEARCHPROFILEDATAValues(long searchItemId, long searchProfileDataId, String _field_name)
    {
        ContentValues values = new ContentValues();
        values.put("searchitem_id", searchItemId);
        values.put("searchprofiledata_id", searchProfileDataId);
        values.put("_field_name", _field_name);
        return values;
    }

    public static long insert(SQLiteDatabase db, SearchItem modelObject)
    {
        long id = db.insert("SEARCHITEM", null, getValues(modelObject, null));
        // The new row id is what links the profile record to this item.
        SearchProfileDataCursorHelper.insertForSearchItem(db, modelObject.profileData, id, "profileData");
        return id;
    }

    public static void insert(SQLiteDatabase db, List<SearchItem> modelObjects)
    {
        for (SearchItem elt : modelObjects)
        {
            insert(db, elt);
        }
    }

    public static long update(SQLiteDatabase db, SearchItem modelObject)
    {
        // retrieve ID
        Long id = ((modelObject instanceof DataBaseModel) ? ((DataBaseModel) modelObject)
                .getDatabaseModelId() : null);
        // Only an object carrying a database id has its row and its profile updated.
        if (id != null)
        {
            // if there is an Id, update the row
            db.update("SEARCHITEM", getValues(modelObject, null), "_id = ?",
                new String[]{String.valueOf(id)});
            SearchProfileDataCursorHelper.updateForSearchItem(db, modelObject.profileData, id, "profileData");
        }
        // -1 signals that the object had no database id and nothing was written.
        return (id != null) ? id : -1L;
    }

    public static void update(SQLiteDatabase db, List<SearchItem> modelObjects)
    {
        for (SearchItem elt : modelObjects)
        {
            update(db, elt);
        }
    }

}
