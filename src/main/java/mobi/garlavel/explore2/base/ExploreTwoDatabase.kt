package mobi.garlavel.explore2.base

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

/**
 * The explore screen's tables (the recent searches) and their DAOs, as the app's DaoProvider gives
 * them out.
 */
class ExploreTwoDatabase(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    /** Ticks when the recent searches change, so that their readers read them again. */
    private val recentChanges = BehaviorSubject.createDefault(Unit)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE recent_search_text (text TEXT PRIMARY KEY NOT NULL, timestamp INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS recent_search_text")
        onCreate(db)
    }

    val recentSearchDao: ExploreTwoRecentSearchDao = object : ExploreTwoRecentSearchDao {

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
            recentChanges.onNext(Unit)
        }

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
            recentChanges.onNext(Unit)
        }

        override fun trim() {
            writableDatabase.execSQL(
                "DELETE FROM recent_search_text WHERE text NOT IN " +
                    "(SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10)"
            )
        }
    }

    private companion object {
        const val DB_NAME = "garlavel_explore.db"
        const val DB_VERSION = 1
    }
}
