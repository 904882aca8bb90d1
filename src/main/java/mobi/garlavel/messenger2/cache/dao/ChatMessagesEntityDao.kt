package mobi.garlavel.messenger2.cache.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity

/**
 * The kept messages of the chats, by local id; reads give a chat's messages newest first.
 */
class ChatMessagesEntityDao(private val helper: SQLiteOpenHelper) {

    private val gson = Gson()

    fun insert(entity: ChatMessageEntity) {
        val values = ContentValues().apply {
            put("local_id", entity.localMessageId)
            put("id", entity.id)
            put("chat_name", entity.chatName)
            put("timestamp", entity.timestamp)
            put("status", entity.status)
            put("json", gson.toJson(entity))
        }
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(id: String) {
        helper.writableDatabase.delete(TABLE, "local_id = ? OR id = ?", arrayOf(id, id))
    }

    fun updateStatus(id: String, status: Int) {
        val entities = query("local_id = ? OR id = ?", arrayOf(id, id), null)
        entities.forEach { insert(it.copy(status = status)) }
    }

    /** The chat's messages with a timestamp up to [before], newest first, at most [limit]. */
    fun getMessages(chatName: String, before: Long, limit: Int): List<ChatMessageEntity> =
        query("chat_name = ? AND timestamp <= ?", arrayOf(chatName, before.toString()), limit.toString())

    /** Keeps the chat's newest [keep] messages and those not yet delivered; drops the rest. */
    fun trim(chatName: String, keep: Int) {
        val all = query("chat_name = ?", arrayOf(chatName), null)
        all.drop(keep).filter { it.status == 0 }.forEach { delete(it.localMessageId) }
    }

    fun clear() {
        helper.writableDatabase.delete(TABLE, null, null)
    }

    private fun query(selection: String, args: Array<String>, limit: String?): List<ChatMessageEntity> {
        val result = ArrayList<ChatMessageEntity>()
        helper.readableDatabase.query(TABLE, arrayOf("json"), selection, args, null, null, "timestamp DESC", limit).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(gson.fromJson(cursor.getString(0), ChatMessageEntity::class.java))
            }
        }
        return result
    }

    private companion object {
        const val TABLE = "chat_messages"
    }
}
