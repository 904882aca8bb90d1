package mobi.garlavel.data.orm.room.analytics.logs

import javax.inject.Inject
import mobi.garlavel.analytics.logs.storage.StorageInfo

/** Keeps the last storage measure for the logs. */
class StorageLogsInfoOrmRepository @Inject constructor(private val dao: StorageInfoDao) {

    fun get(): StorageInfo? = dao.query()

    fun save(info: StorageInfo) = dao.insert(info)
}
