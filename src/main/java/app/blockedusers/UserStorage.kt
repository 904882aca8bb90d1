/*
 * Abstract storage contract with open and close hooks, plus get and put pairs for the blocked-user
 * list, user entities and user cache entries.
 */
package app.blockedusers

import mobi.garlavel.data.cache.entity.UserCacheEntity
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.messenger.repository.BlockedUserId

abstract class UserStorage {

    abstract fun open()

    abstract fun close()

    abstract fun getBlockedUsers(): List<BlockedUserId>

    abstract fun setBlockedUsers(blockedUsers: List<BlockedUserId>)

    abstract fun putUser(subscriberEntity: UserEntity)

    /**
     * The nullable return type lets an implementation report that no user is stored under the
     * given ID.
     */
    abstract fun getUser(userId: String): UserEntity?

    abstract fun putUserCache(cache: UserCacheEntity)

    abstract fun getUserCache(cacheId: String): UserCacheEntity?

}
