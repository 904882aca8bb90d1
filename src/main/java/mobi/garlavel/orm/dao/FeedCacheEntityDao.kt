package mobi.garlavel.orm.dao

import mobi.garlavel.gallery.cache.GarlaVelFeedCache

/** Feeds kept on disk under their ids, with the position the user had reached. */
interface FeedCacheEntityDao {

    fun query(id: String): GarlaVelFeedCache?

    fun insert(id: String, cache: GarlaVelFeedCache)

    fun delete(id: String)
}
