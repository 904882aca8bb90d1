package mobi.garlavel.orm.dao

/**
 * The DAO of the news in the cache; no file of the code calls a member of it (only the
 * repository that its factory makes takes it).
 */
interface NewsEntityDao
