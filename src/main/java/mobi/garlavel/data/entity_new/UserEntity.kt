package mobi.garlavel.data.entity_new

/**
 * A user as the cache stores it (island UserStorage's putUser/getUser); no file of the code reads
 * a field of it.
 */
class UserEntity
