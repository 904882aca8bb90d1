/*
 * Keeps the explore screen's SQLite cache: the recent search texts, and the chat compilations with
 * their paging, each under a cacheId. The chat DAO writes a compilation's header and items in one
 * transaction and reads them back by cacheId. The recent search DAO keeps at most ten texts. After
 * each change it ticks the shared recentChanges subject, and getRecentList runs its query again on
 * each tick.
 */
package mobi.garlavel.explore2.base

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsCacheDao
import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

/**
 * The explore screen's tables (the recent searches, the cached chat compilations) and their DAOs,
 * as the app's DaoProvider gives them out.
 */
class ExploreTwoDatabase(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE recent_search_text (text TEXT PRIMARY KEY NOT NULL, timestamp INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE chatfeedentity (cacheId INTEGER PRIMARY KEY NOT NULL, prev TEXT, next TEXT, hasPrev INTEGER NOT NULL, hasNext INTEGER NOT NULL)")
        // The key is the name plus the cacheId, so one name can sit in several compilations, and
        // writing it again into the same one replaces it.
        db.execSQL("CREATE TABLE chatfeeditementity (name TEXT NOT NULL, cacheId INTEGER NOT NULL, chat TEXT NOT NULL, PRIMARY KEY (name, cacheId))")
    }

    /**
     * Any version change drops all three tables and creates them empty again, so cached chats and
     * recent searches are lost rather than carried over.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS recent_search_text")
        db.execSQL("DROP TABLE IF EXISTS chatfeedentity")
        db.execSQL("DROP TABLE IF EXISTS chatfeeditementity")
        onCreate(db)
    }

    val chatsCacheDao: ExploreTwoChatsCacheDao = object : ExploreTwoChatsCacheDao {

        override fun fetchChatFeedEntity(cacheId: Long): ChatFeedEntity? =
            readableDatabase.rawQuery(
                "SELECT prev, next, hasPrev, hasNext FROM chatfeedentity WHERE cacheId = ? LIMIT 1", arrayOf(cacheId.toString())
            ).use { c ->
                if (c.moveToFirst()) {
                    // The booleans come back from 0/1 integers, and prev and next stay null when
                    // they were stored as NULL.
                    ChatFeedEntity(cacheId, PagingEntity(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3) != 0))
                } else {
                    null
                }
            }

        // Gives an empty list, not null, when the compilation has no rows; ordering by rowid
        // returns the items in the order their rows were written.
        override fun fetchChatFeedItemsEntity(cacheId: Long): List<ChatFeedItemEntity>? =
            readableDatabase.rawQuery(
                "SELECT name, chat FROM chatfeeditementity WHERE cacheId = ? ORDER BY rowid", arrayOf(cacheId.toString())
            ).use { c ->
                val list = ArrayList<ChatFeedItemEntity>()
                while (c.moveToNext()) {
                    // The name column fills both the item's name and the chat entity's first
                    // field, and the stored JSON fills its second.
                    list.add(ChatFeedItemEntity(c.getString(0), cacheId, ChatEntity(c.getString(0), c.getString(1))))
                }
                list
            }

        override fun insertChatFeedEntity(chatFeedEntity: ChatFeedEntity) {
            writableDatabase.insertWithOnConflict("chatfeedentity", null, ContentValues().apply {
                put("cacheId", chatFeedEntity.cacheId)
                put("prev", chatFeedEntity.paging.prev)
                put("next", chatFeedEntity.paging.next)
                // ContentValues stores a Boolean as 1 or 0, which fetchChatFeedEntity turns back
                // into a Boolean with != 0.
                put("hasPrev", chatFeedEntity.paging.hasPrev)
                put("hasNext", chatFeedEntity.paging.hasNext)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        // Each item is a separate insert, so outside insertChatFeed the loop has no transaction
        // around it.
        override fun insertChatFeedItemEntity(chatFeedItemEntity: List<ChatFeedItemEntity>) {
            for (item in chatFeedItemEntity) {
                writableDatabase.insertWithOnConflict("chatfeeditementity", null, ContentValues().apply {
                    put("name", item.name)
                    put("cacheId", item.cacheId)
                    put("chat", item.chat.json)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }

        override fun insertChatFeed(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: List<ChatFeedItemEntity>) {
            // getWritableDatabase hands back the same open database, so the inner inserts run in
            // this transaction, and a failure leaves neither the header nor the items written.
            val db = writableDatabase
            db.beginTransaction()
            try {
                insertChatFeedEntity(chatFeedEntity)
                insertChatFeedItemEntity(chatFeedItemEntity)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    val recentSearchDao: ExploreTwoRecentSearchDao = object : ExploreTwoRecentSearchDao {

        // The query runs again on each tick of recentChanges; the subject starts out holding a
        // value, so a new subscriber gets the current list at once.
        override fun getRecentList(): Observable<List<ExploreTwoRecentSearchTextEntity>> =
            recentChanges.map {
                readableDatabase.rawQuery("SELECT text, timestamp FROM recent_search_text ORDER BY timestamp DESC", null).use { c ->
                    val list = ArrayList<ExploreTwoRecentSearchTextEntity>()
                    while (c.moveToNext()) {
                        list.add(ExploreTwoRecentSearchTextEntity(c.getString(0), c.getLong(1)))
                    }
                    list
                }
            }

        override fun clearAll() {
            writableDatabase.delete("recent_search_text", null, null)
            // Readers hear of the change only after the rows are gone.
            recentChanges.onNext(Unit)
        }

        // The text is the key, so saving a known text again replaces its row and moves it up with
        // the new timestamp.
        override fun insertInnerText(recentSearchText: ExploreTwoRecentSearchTextEntity) {
            writableDatabase.insertWithOnConflict("recent_search_text", null, ContentValues().apply {
                put("text", recentSearchText.text)
                put("timestamp", recentSearchText.timestamp)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        override fun insertText(recentSearchText: ExploreTwoRecentSearchTextEntity) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                insertInnerText(recentSearchText)
                trim()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // The tick comes after endTransaction, so a reader woken by it sees the committed
            // rows.
            recentChanges.onNext(Unit)
        }

        // Keeps the ten newest texts by timestamp: with ten already stored, inserting an eleventh
        // deletes the oldest.
        override fun trim() {
            writableDatabase.execSQL(
                "DELETE FROM recent_search_text WHERE text NOT IN " +
                    "(SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10)"
            )
        }
    }

    private companion object {
        const val DB_NAME = "garlavel_explore.db"
        /**
         * Raising this number sends existing files through onUpgrade, which empties them.
         */
        const val DB_VERSION = 2

        /**
         * Ticks when the recent searches change, so that their readers read them again; one for the
         * process, as each DaoProvider opens the file anew and a text saved through one must show
         * through another.
         */
        val recentChanges: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    }
}
