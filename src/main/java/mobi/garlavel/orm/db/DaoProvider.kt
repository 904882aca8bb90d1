/*
 * Keeps the app's tables in one SQLite database, opened through Helper, and hands out the DAOs
 * that read and write it. Most kinds of object are stored as Gson JSON in the shared json_entity
 * table, and each DAO works through a JsonTable bound to its own kind string. Frequency state,
 * counters, next issue time and work logs have tables with their own columns. The explore DAOs
 * come from a separate ExploreTwoDatabase. Plain DAO methods run on the calling thread, while the
 * Rx ones run when subscribed. Changing DB_VERSION makes Helper drop and recreate every table.
 */
package mobi.garlavel.orm.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.analytics.logs.storage.StorageInfo
import mobi.garlavel.data.entity.GarlaVelJsonEntity
import mobi.garlavel.data.orm.room.analytics.logs.StorageInfoDao
import mobi.garlavel.explore2.base.ExploreTwoDatabase
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchDao
import mobi.garlavel.gallery.cache.GarlaVelFeedCache
import mobi.garlavel.gallery.adapter.data.entity.GalleryAdapterItemEntity
import mobi.garlavel.gallery.state.data.entity.GalleryStateEntity
import mobi.garlavel.orm.dao.CommentCacheEntityDao
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao
import mobi.garlavel.orm.dao.ContentDao
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoDao
import mobi.garlavel.orm.dao.ElementDao
import mobi.garlavel.orm.dao.ExternalSourceDao
import mobi.garlavel.orm.dao.CountersDao
import mobi.garlavel.orm.dao.ExtraElementDao
import mobi.garlavel.orm.dao.FeedCacheEntityDao
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import mobi.garlavel.orm.dao.GalleryStateDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao
import mobi.garlavel.orm.dao.FrequencyStateDao
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.dao.WorkLogsEntityDao
import mobi.garlavel.orm.dao.InAppPurchaseDao
import mobi.garlavel.orm.dao.MapsDao
import mobi.garlavel.orm.entity.MapCameraEntity
import mobi.garlavel.orm.entity.MapSimpleObjectEntity
import mobi.garlavel.orm.entity.InAppPurchaseEntity
import mobi.garlavel.orm.entity.WorkLogsEntity
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.orm.model.FrequencyState
import mobi.garlavel.orm.model.NextIssueTime
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.extraElements.ExtraElement

/**
 * The app's own database and the DAOs over its tables.
 */
class DaoProvider @Inject constructor(context: Context) {

    /**
     * The application context is kept when there is one, so the helper does not hold on to an
     * activity; the given context is only the fallback.
     */
    private val helper = Helper(context.applicationContext ?: context)

    /**
     * Each access goes back to the helper. The helper opens the database on first use, running
     * onCreate or onUpgrade then, and returns the same open database afterwards.
     */
    private val db: SQLiteDatabase
        get() = helper.writableDatabase

    /**
     * This getter and the ones up to mapsDao return the single instances built below. The getters
     * after them create a new anonymous object on each call.
     */
    fun frequencyStateDao(): FrequencyStateDao = frequencyStateDao

    fun countersDao(): CountersDao = countersDao

    fun nextIssueTimeDao(): NextIssueTimeDao = nextIssueTimeDao

    fun workLogsEntityDao(): WorkLogsEntityDao = workLogsEntityDao

    fun galleryStateDao(): GalleryStateDao = galleryStateDao

    fun galleryAdapterItemsDao(): GalleryAdapterItemsDao = galleryAdapterItemsDao

    fun garlaVelJsonEntityDao(): GarlaVelJsonEntityDao = garlaVelJsonEntityDao

    fun extraElementDao(): ExtraElementDao = extraElementDao

    fun inAppPurchaseDao(): InAppPurchaseDao = inAppPurchaseDao

    fun storageInfoDao(): StorageInfoDao = storageInfoDao

    fun mapsDao(): MapsDao = mapsDao

    /**
     * A second database, built from the same context fallback; only the explore DAOs use it.
     */
    private val exploreTwoDatabase = ExploreTwoDatabase(context.applicationContext ?: context)

    fun exploreTwoRecentSearchDao(): ExploreTwoRecentSearchDao = exploreTwoDatabase.recentSearchDao

    fun exploreTwoChatsCacheDao(): mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsCacheDao =
        exploreTwoDatabase.chatsCacheDao

    /**
     * Creates a fresh implementation on each call; it is not taken from exploreTwoDatabase.
     */
    fun exploreTwoUsersCacheDao(): mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao =
        object : mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersCacheDao {}
    fun feedCacheEntityDao(): FeedCacheEntityDao = feedCacheEntityDao

    // The caches that no file reads or writes through (their DAOs have no members).
    fun commentCacheEntityDao(): CommentCacheEntityDao = object : CommentCacheEntityDao {}

    fun commentedContentDao(): CommentedContentDao = object : CommentedContentDao {}

    fun commentsFeedCacheEntityDao(): CommentsFeedCacheEntityDao = object : CommentsFeedCacheEntityDao {}

    fun contentDao(): ContentDao = object : ContentDao {}

    fun crashLogsInfoDao(): CrashLogsInfoDao = object : CrashLogsInfoDao {}

    fun elementDao(): ElementDao = object : ElementDao {}

    fun externalSourceDao(): ExternalSourceDao = object : ExternalSourceDao {}

    fun userDao(): mobi.garlavel.data.dao.UserDao = object : mobi.garlavel.data.dao.UserDao {}

    /**
     * One Gson instance serves every JsonTable for both writing and reading, so an object reads
     * back under the same rules it was written with.
     */
    private val gson = Gson()

    /** Rows of one kind in the json_entity table: objects stored as JSON under their ids. */
    private inner class JsonTable<T>(private val kind: String, private val type: Class<T>) {

        // Returns null when no row has this kind and id. use closes the cursor even when Gson
        // throws on bad JSON.
        fun query(id: String): T? =
            db.rawQuery("SELECT json FROM json_entity WHERE kind = ? AND id = ?", arrayOf(kind, id)).use { c ->
                if (c.moveToFirst()) gson.fromJson(c.getString(0), type) else null
            }

        // The (kind, id) primary key plus CONFLICT_REPLACE makes a second insert under the same id
        // overwrite the first row instead of failing.
        fun insert(id: String, value: T) {
            db.insertWithOnConflict("json_entity", null, ContentValues().apply {
                put("kind", kind)
                put("id", id)
                put("json", gson.toJson(value))
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun delete(id: String) {
            db.delete("json_entity", "kind = ? AND id = ?", arrayOf(kind, id))
        }

        // Deletes only this kind's rows; other kinds in json_entity stay.
        fun deleteAll() {
            db.delete("json_entity", "kind = ?", arrayOf(kind))
        }

        // generateSequence stops at its first null, which the lambda gives once moveToNext runs
        // past the last row. toList consumes the sequence before use closes the cursor.
        fun queryAll(): List<T> =
            db.rawQuery("SELECT json FROM json_entity WHERE kind = ?", arrayOf(kind)).use { c ->
                generateSequence { if (c.moveToNext()) gson.fromJson(c.getString(0), type) else null }.toList()
            }
    }

    /**
     * Keyed by the raw query text, compared as stored, so "cat" and "Cat" are separate entries.
     */
    private val foundUsers = JsonTable("search_users", mobi.garlavel.rest.content.SearchUsersResponse::class.java)

    /** The older search's found users, kept by their query. */
    fun searchDao(): mobi.garlavel.orm.dao.SearchDao = object : mobi.garlavel.orm.dao.SearchDao {
        override fun getUsers(query: String): mobi.garlavel.rest.content.SearchUsersResponse? = foundUsers.query(query)

        override fun insertUsers(query: String, users: mobi.garlavel.rest.content.SearchUsersResponse) = foundUsers.insert(query, users)
    }

    /**
     * The kind string is all that separates these rows in json_entity; two tables sharing one kind
     * would read each other's rows as their own type.
     */
    private val galleryStates = JsonTable("gallery_state", GalleryStateEntity::class.java)
    private val galleryAdapterItems = JsonTable("gallery_adapter_item", GalleryAdapterItemEntity::class.java)
    private val garlaVels = JsonTable("garlavel", GarlaVel::class.java)
    private val extraElements = JsonTable("extra_element", ExtraElement::class.java)
    private val feedCaches = JsonTable("feed_cache", GarlaVelFeedCache::class.java)
    private val storageInfos = JsonTable("storage_info", StorageInfo::class.java)

    private val mapSimpleObjects = JsonTable("map_simple_object", MapSimpleObjectEntity::class.java)
    private val mapCameras = JsonTable("map_camera", MapCameraEntity::class.java)

    private val mapsDao = object : MapsDao {
        override fun querySimpleObjects(): List<MapSimpleObjectEntity> = mapSimpleObjects.queryAll()

        override fun replaceSimpleObjects(objects: List<MapSimpleObjectEntity>) {
            // The delete and all the inserts commit together. If an insert throws,
            // setTransactionSuccessful is skipped, endTransaction rolls back, and the previous
            // objects stay.
            db.beginTransaction()
            try {
                mapSimpleObjects.deleteAll()
                // For example, type "anon_user" with id "42" is stored under "anon_user:42". The
                // same id under two types keeps two rows, while a repeated type and id in the list
                // keeps only the last one.
                objects.forEach { mapSimpleObjects.insert(it.type + ":" + it.id, it) }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }

        // The camera is a single row under LAST, and each insertCamera replaces it.
        override fun queryCamera(): MapCameraEntity? = mapCameras.query(LAST)

        override fun insertCamera(camera: MapCameraEntity) = mapCameras.insert(LAST, camera)
    }

    private val storageInfoDao = object : StorageInfoDao {
        // Same one-row pattern as the camera: the latest insert is the only stored info.
        override fun query(): StorageInfo? = storageInfos.query(LAST)

        override fun insert(info: StorageInfo) = storageInfos.insert(LAST, info)
    }

    private val galleryStateDao = object : GalleryStateDao {
        override fun query(id: String): GalleryStateEntity? = galleryStates.query(id)

        // Nothing is written until the Completable is subscribed. States whose id is null are
        // skipped without error.
        override fun insert(states: List<GalleryStateEntity>): Completable = Completable.fromAction {
            states.forEach { state -> state.id?.let { galleryStates.insert(it, state) } }
        }

        // Reads first and deletes only when a state was found. Null means nothing was stored and
        // nothing changed.
        override fun deleteAndReturn(id: String): GalleryStateEntity? =
            galleryStates.query(id)?.also { galleryStates.delete(id) }
    }

    private val galleryAdapterItemsDao = object : GalleryAdapterItemsDao {
        // Long ids are stored as decimal text, so 42 is kept under "42"; query, insert and delete
        // all convert the same way.
        override fun query(id: Long): GalleryAdapterItemEntity? = galleryAdapterItems.query(id.toString())

        override fun insert(items: List<GalleryAdapterItemEntity>) {
            items.forEach { galleryAdapterItems.insert(it.id.toString(), it) }
        }

        override fun delete(ids: List<Long>) {
            ids.forEach { galleryAdapterItems.delete(it.toString()) }
        }
    }

    private val garlaVelJsonEntityDao = object : GarlaVelJsonEntityDao {
        // Only the content is stored as JSON; the entity is rebuilt with the id that was asked
        // for.
        override fun query(id: String): GarlaVelJsonEntity? = garlaVels.query(id)?.let { GarlaVelJsonEntity(id, it) }

        override fun insert(entities: List<GarlaVelJsonEntity>) {
            entities.forEach { garlaVels.insert(it.id, it.content) }
        }

        override fun delete(ids: List<String>) {
            ids.forEach { garlaVels.delete(it) }
        }
    }

    private val extraElementDao = object : ExtraElementDao {
        override fun query(type: String): ExtraElement? = extraElements.query(type)

        override fun insert(elements: List<ExtraElement>) {
            // Elements are keyed by type, so there is one per type and a later element in the list
            // replaces an earlier one. An element with a null type is not stored.
            elements.forEach { element -> element.type?.let { extraElements.insert(it, element) } }
        }

        override fun delete(type: String) = extraElements.delete(type)

        override fun deleteAll() = extraElements.deleteAll()
    }

    private val inAppPurchases = JsonTable("in_app_purchase", InAppPurchaseEntity::class.java)

    private val inAppPurchaseDao = object : InAppPurchaseDao {
        override fun query(purchaseToken: String): InAppPurchaseEntity? = inAppPurchases.query(purchaseToken)

        // Reads every id of the kind first and closes that cursor, then loads each purchase by its
        // token. mapNotNull drops any token that no longer yields an object. The literal kind here
        // must stay equal to the one inAppPurchases is built with.
        override fun queryAll(): List<InAppPurchaseEntity> =
            db.rawQuery("SELECT id FROM json_entity WHERE kind = ?", arrayOf("in_app_purchase")).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }.mapNotNull { inAppPurchases.query(it) }

        // The purchase token is the key, so storing a purchase again, for example with validated
        // changed, overwrites its row.
        override fun insert(purchase: InAppPurchaseEntity) = inAppPurchases.insert(purchase.purchaseToken, purchase)

        override fun delete(purchaseToken: String) = inAppPurchases.delete(purchaseToken)
    }

    private val feedCacheEntityDao = object : FeedCacheEntityDao {
        override fun query(id: String): GarlaVelFeedCache? = feedCaches.query(id)

        override fun insert(id: String, cache: GarlaVelFeedCache) = feedCaches.insert(id, cache)

        override fun delete(id: String) = feedCaches.delete(id)
    }

    private val frequencyStateDao = object : FrequencyStateDao {
        // Runs on subscription. With no row for the gallery, the Single fails with
        // NoSuchElementException instead of emitting a default state.
        override fun getByGalleryId(galleryId: String): Single<FrequencyState> = Single.fromCallable {
            db.rawQuery(
                "SELECT first_look, second_look, prev_element_index FROM frequency_state WHERE gallery_id = ?",
                arrayOf(galleryId)
            ).use { c ->
                if (!c.moveToFirst()) throw NoSuchElementException("no frequency state of $galleryId")
                // The flags come back from INTEGER columns, where any non-zero value counts as
                // true.
                FrequencyState(galleryId, c.getInt(0) != 0, c.getInt(1) != 0, c.getInt(2))
            }
        }

        override fun insert(state: FrequencyState): Completable = Completable.fromAction {
            db.insertWithOnConflict("frequency_state", null, ContentValues().apply {
                put("gallery_id", state.galleryId)
                // ContentValues takes the Booleans as they are, and SQLite keeps them in the
                // INTEGER columns as 1 or 0.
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
        // Reads the single row with id 0. Before any save, every counter is 0 through the default
        // constructor. recommended is neither read nor written here, so a loaded Counters always
        // has recommended 0.
        override fun loadCounters(): Single<Counters> = Single.fromCallable {
            db.rawQuery("SELECT featured, collective, news, subscriptions FROM counters WHERE id = 0", null).use { c ->
                if (c.moveToFirst()) Counters(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3)) else Counters()
            }
        }

        override fun save(counters: Counters): Completable = Completable.fromAction {
            db.insertWithOnConflict("counters", null, ContentValues().apply {
                // Always writes id 0, so each save replaces the one row that loadCounters reads.
                put("id", 0)
                put("featured", counters.featured)
                put("collective", counters.collective)
                put("news", counters.news)
                put("subscriptions", counters.subscriptions)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    private val nextIssueTimeDao = object : NextIssueTimeDao {
        // This is a getter: each access builds a new Single that queries when subscribed. Until
        // something is saved it fails with NoSuchElementException, unlike loadCounters, which
        // falls back to zeros.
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
        // insertOrThrow raises SQLException on failure instead of returning -1, so a returned id
        // always names a real row. AUTOINCREMENT keeps ids from being reused after deletes.
        override fun insert(entity: WorkLogsEntity): Long =
            db.insertOrThrow("work_logs", null, ContentValues().apply { put("json", entity.json) })

        // Returns null once the row is deleted. The id is copied onto the entity because its
        // constructor takes only the JSON.
        override fun getById(id: Long): WorkLogsEntity? =
            db.rawQuery("SELECT json FROM work_logs WHERE id = ?", arrayOf(id.toString())).use { c ->
                if (c.moveToFirst()) WorkLogsEntity(c.getString(0)).also { it.id = id } else null
            }

        // Deleting an id that is already gone changes nothing.
        override fun deleteById(id: Long) {
            db.delete("work_logs", "id = ?", arrayOf(id.toString()))
        }
    }

    /**
     * The tables created here must match the column names and types that the DAOs above read and
     * write.
     */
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
            // The composite key lets each JsonTable choose ids freely within its own kind.
            db.execSQL("CREATE TABLE json_entity (kind TEXT NOT NULL, id TEXT NOT NULL, json TEXT NOT NULL, PRIMARY KEY (kind, id))")
        }

        /**
         * Any version change drops every table and recreates them empty, so all stored data is
         * lost; no column is migrated.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS frequency_state")
            db.execSQL("DROP TABLE IF EXISTS counters")
            db.execSQL("DROP TABLE IF EXISTS next_issue_time")
            db.execSQL("DROP TABLE IF EXISTS work_logs")
            db.execSQL("DROP TABLE IF EXISTS json_entity")
            onCreate(db)
        }
    }

    private companion object {
        /**
         * The file name under the app's database directory; the helper creates the file if it is
         * missing.
         */
        const val DB_NAME = "garlavel_app.db"
        /**
         * Raising this value wipes the database the next time it is opened, through onUpgrade.
         */
        const val DB_VERSION = 3
        /** The one row of the storage_info kind: the last measure. */
        const val LAST = "last"
    }
}
