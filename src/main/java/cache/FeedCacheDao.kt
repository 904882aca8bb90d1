package cache

import mobi.garlavel.data.entity.GarlaVelJsonEntity
import mobi.garlavel.data.entity.UserJsonEntity

/** The feed cache's contents by id, each with its creator kept in a row of its own. */
interface FeedCacheDao {

    /** The content with its creator's row; null when the content is not cached. */
    fun getById(id: String): ContentWithUserEntity?

    fun insertContent(content: GarlaVelJsonEntity)

    fun insertUser(user: UserJsonEntity)
}
