package mobi.garlavel.data.orm.room.feed

import javax.inject.Inject
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.gallery.cache.GarlaVelFeedCache
import mobi.garlavel.orm.dao.FeedCacheEntityDao

/**
 * Feeds saved on disk under an id (a screen's cache key), read back when the screen comes again.
 */
class FeedCacheOrmRepository @Inject constructor(
    private val dao: FeedCacheEntityDao
) {

    fun fetchData(id: String): ResourceResult<GarlaVelFeedCache> = ResourceResult(dao.query(id))

    fun saveData(cache: GarlaVelFeedCache, id: String) = dao.insert(id, cache)

    fun delete(id: String) = dao.delete(id)
}
