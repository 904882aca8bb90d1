package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.data.cache.mapper.MyCommentedMapper
import mobi.garlavel.orm.dao.CommentedContentDao
import mobi.garlavel.orm.dao.MyCommentedEntityDao

/**
 * The user's commented contents in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class MyCommentedOrmRepository @Inject constructor(
    private val myCommentedEntityDao: MyCommentedEntityDao,
    private val commentedContentDao: CommentedContentDao,
    private val myCommentedMapper: MyCommentedMapper,
)
