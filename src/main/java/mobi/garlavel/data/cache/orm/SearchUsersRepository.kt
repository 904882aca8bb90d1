package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.orm.dao.SearchDao

/**
 * The found users in the Room cache, over its DAOs; made by its factory. No file of the code calls a member
 * of it.
 */
class SearchUsersRepository @Inject constructor(
    private val searchDao: SearchDao,
)
