package mobi.garlavel.orm.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.orm.dao.CountersDao
import mobi.garlavel.orm.dao.FrequencyStateDao
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.dao.WorkLogsEntityDao
import mobi.garlavel.orm.entity.WorkLogsEntity
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.orm.model.NextIssueTime

/**
 * The app's own database and the DAOs over its tables.
 */
class DaoProvider @Inject constructor(context: Context) {

    private val helper = Helper(context.applicationContext ?: context)

    private val db: SQLiteDatabase
        get() = helper.writableDatabase

    fun frequencyStateDao(): FrequencyStateDao = frequencyStateDao

    fun countersDao(): CountersDao = countersDao

    fun nextIssueTimeDao(): NextIssueTimeDao = nextIssueTimeDao

    fun workLogsEntityDao(): WorkLogsEntityDao = workLogsEntityDao

    private val frequencyStateDao = object : FrequencyStateDao {
        override fun getByGalleryId(galleryId: String): Single<FrequencyState> = Single.fromCallable {
            db.rawQuery(
                "SELECT first_look, second_look, prev_element_index FROM frequency_state WHERE gallery_id = ?",
                arrayOf(galleryId)
            ).use { c ->
                if (!c.moveToFirst()) throw NoSuchElementException("no frequency state of $galleryId")
                FrequencyState(galleryId, c.getInt(0) != 0, c.getInt(1) != 0, c.getInt(2))
            }
        }

        override fun insert(state: FrequencyState): Completable = Completable.fromAction {
            db.insertWithOnConflict("frequency_state", null, ContentValues().apply {
                put("gallery_id", state.galleryId)
                put("first_look", state.firstLook)
                put("second_look", state.secondLook)
                put("prev_element_index", state.prevElementIndex)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        override fun delete(galleryId: String): Completable = Completable.fromAction {
            db.delete("frequency_state", "gallery_id = ?", arrayOf(galleryId))
        }
    }

    private val countersDao = object : CountersDao {
        override fun loadCounters(): Single<Counters> = Single.fromCallable {
            db.rawQuery("SELECT featured, collective, news, subscriptions FROM counters WHERE id = 0", null).use { c ->
                if (c.moveToFirst()) Counters(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)) else Counters()
            }
        }

        override fun save(counters: Counters): Completable = Completable.fromAction {
            db.insertWithOnConflict("counters", null, ContentValues().apply {
                put("id", 0)
                put("featured", counters.featured)
                put("collective", counters.collective)
                put("news", counters.news)
                put("subscriptions", counters.subscriptions)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    private val nextIssueTimeDao = object : NextIssueTimeDao {
        override val nextIssueTime: Single<NextIssueTime>
            get() = Single.fromCallable {
                db.rawQuery("SELECT time_sec FROM next_issue_time WHERE id = 0", null).use { c ->
                    if (!c.moveToFirst()) throw NoSuchElementException("no next issue time")
                    NextIssueTime(c.getLong(0))
                }
            }

        override fun save(nextIssueTime: NextIssueTime): Completable = Completable.fromAction {
            db.insertWithOnConflict("next_issue_time", null, ContentValues().apply {
                put("id", 0)
                put("time_sec", nextIssueTime.timeSec)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    private val workLogsEntityDao = object : WorkLogsEntityDao {
        override fun insert(entity: WorkLogsEntity): Long =
            db.insertOrThrow("work_logs", null, ContentValues().apply { put("json", entity.json) })

        override fun getById(id: Long): WorkLogsEntity? =
            db.rawQuery("SELECT json FROM work_logs WHERE id = ?", arrayOf(id.toString())).use { c ->
                if (c.moveToFirst()) WorkLogsEntity(c.getString(0)).also { it.id = id } else null
            }

        override fun deleteById(id: Long) {
            db.delete("work_logs", "id = ?", arrayOf(id.toString()))
        }
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE frequency_state (gallery_id TEXT PRIMARY KEY NOT NULL, first_look INTEGER NOT NULL, " +
                    "second_look INTEGER NOT NULL, prev_element_index INTEGER NOT NULL)"
            )
            db.execSQL(
                "CREATE TABLE counters (id INTEGER PRIMARY KEY NOT NULL, featured INTEGER NOT NULL, " +
                    "collective INTEGER NOT NULL, news INTEGER NOT NULL, subscriptions INTEGER NOT NULL)"
            )
            db.execSQL("CREATE TABLE next_issue_time (id INTEGER PRIMARY KEY NOT NULL, time_sec INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE work_logs (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS frequency_state")
            db.execSQL("DROP TABLE IF EXISTS counters")
            db.execSQL("DROP TABLE IF EXISTS next_issue_time")
            db.execSQL("DROP TABLE IF EXISTS work_logs")
            onCreate(db)
        }
    }

    private companion object {
        const val DB_NAME = "garlavel_app.db"
        const val DB_VERSION = 2
    }
}
