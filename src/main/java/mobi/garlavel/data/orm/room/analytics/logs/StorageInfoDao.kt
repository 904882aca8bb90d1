package mobi.garlavel.data.orm.room.analytics.logs

import mobi.garlavel.analytics.logs.storage.StorageInfo

/** The last storage measure, kept in the app's database. */
interface StorageInfoDao {
    fun query(): StorageInfo?

    fun insert(info: StorageInfo)
}
