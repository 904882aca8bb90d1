package mobi.garlavel.orm.dao

/**
 * The DAO of the external sources in the cache; no file of the code calls a member of it (only the
 * database module's factory names it).
 */
interface ExternalSourceDao
