package mobi.garlavel.messenger2.cache.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import mobi.garlavel.messenger2.cache.entities.ChatEntity

/** The chats last seen, by name. */
class ChatEntityDao(private val helper: SQLiteOpenHelper) {

    fun insert(entity: ChatEntity) {
        val values = ContentValues().apply {
            put("name", entity.name)
            put("json", entity.json)
        }
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getChat(name: String): ChatEntity? =
        helper.readableDatabase.query(TABLE, arrayOf("name", "json"), "name = ?", arrayOf(name), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) ChatEntity(cursor.getString(0), cursor.getString(1)) else null
        }

    fun getAll(): List<ChatEntity> {
        val result = ArrayList<ChatEntity>()
        helper.readableDatabase.query(TABLE, arrayOf("name", "json"), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(ChatEntity(cursor.getString(0), cursor.getString(1)))
            }
        }
        return result
    }

    fun delete(name: String) {
        helper.writableDatabase.delete(TABLE, "name = ?", arrayOf(name))
    }

    private companion object {
        const val TABLE = "chats"
    }
}
