package mobi.garlavel.data.orm.room.analytics.logs

import javax.inject.Inject
import mobi.garlavel.analytics.logs.mapper.CrashLogsInfoMapper

/**
 * The crash logs' info in the Room cache, through [CrashLogsInfoDao] and [CrashLogsInfoMapper]; made by its
 * factory. No file of the code calls a member of it (the built CrashLogsInfoController keeps the info in
 * memory).
 */
class CrashLogsInfoOrmRepository @Inject constructor(
    private val mapper: CrashLogsInfoMapper,
    private val dao: CrashLogsInfoDao,
)
