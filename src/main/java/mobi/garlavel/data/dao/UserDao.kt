package mobi.garlavel.data.dao

/**
 * The DAO of the users in the cache; no file of the code calls a member of it (only the
 * repository that its factory makes takes it).
 */
interface UserDao
