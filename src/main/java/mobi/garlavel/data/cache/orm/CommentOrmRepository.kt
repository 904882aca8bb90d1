package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.orm.dao.CommentCacheEntityDao

/**
 * The comments in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class CommentOrmRepository @Inject constructor(
    private val commentCacheEntityDao: CommentCacheEntityDao,
)
