package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.orm.dao.CommentsFeedCacheEntityDao

/**
 * The comments feed in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class CommentsFeedOrmRepository @Inject constructor(
    private val commentsFeedCacheEntityDao: CommentsFeedCacheEntityDao,
)
