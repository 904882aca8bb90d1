package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.domain.mappers.NewsFeedMapper
import mobi.garlavel.orm.dao.NewsEntityDao
import mobi.garlavel.orm.dao.NewsFeedEntityDao

/**
 * The news feed in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class NewsFeedOrmRepository @Inject constructor(
    private val newsFeedEntityDao: NewsFeedEntityDao,
    private val newsFeedMapper: NewsFeedMapper,
    private val newsEntityDao: NewsEntityDao,
)
