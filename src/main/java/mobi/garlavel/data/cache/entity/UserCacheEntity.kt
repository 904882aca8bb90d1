package mobi.garlavel.data.cache.entity

/**
 * A cached user feed's row (island UserStorage's putUserCache/getUserCache); no file of the code
 * reads a field of it.
 */
class UserCacheEntity
