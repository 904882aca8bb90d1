package mobi.garlavel.data.orm.room.analytics.logs

/**
 * The DAO of the crash logs' info in the cache; no file of the code calls a member of it (only the
 * repository that its factory makes takes it).
 */
interface CrashLogsInfoDao
