package mobi.garlavel.messenger2.cache.injection

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao

/**
 * The chats' database on the device (chats.db): the messages of the chats the user opened and the
 * chats last seen, for the screens to show before the chat server answers.
 */
@Singleton
class ChatDatabaseProvider @Inject constructor(context: Context) {

    private val helper = object : SQLiteOpenHelper(context.applicationContext, "chats.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE chat_messages (local_id TEXT PRIMARY KEY, id TEXT, chat_name TEXT, timestamp INTEGER, status INTEGER, json TEXT)")
            db.execSQL("CREATE INDEX chat_messages_chat ON chat_messages (chat_name, timestamp)")
            db.execSQL("CREATE TABLE chats (name TEXT PRIMARY KEY, json TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    val chatMessagesDao: ChatMessagesEntityDao by lazy { ChatMessagesEntityDao(helper) }

    val chatDao: ChatEntityDao by lazy { ChatEntityDao(helper) }

    fun clearAll() {
        helper.writableDatabase.apply {
            delete("chat_messages", null, null)
            delete("chats", null, null)
        }
    }
}
