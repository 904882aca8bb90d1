package mobi.garlavel.messenger.repository

/**
 * A user whom the signed-in user blocked, as island UserStorage keeps the list; no file of the code
 * reads a field of it.
 */
class BlockedUserId
