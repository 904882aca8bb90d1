package mobi.garlavel.data.cache.orm

import javax.inject.Inject
import mobi.garlavel.orm.dao.SearchDao
import mobi.garlavel.rest.content.SearchUsersResponse

/**
 * The found users in the cache, over its DAO, by the query that found them (the older search's
 * users page shows them again when it comes back to the query).
 */
class SearchUsersRepository @Inject constructor(
    private val searchDao: SearchDao,
) {

    operator fun get(query: String): SearchUsersResponse? = searchDao.getUsers(query)

    operator fun set(response: SearchUsersResponse, query: String) {
        searchDao.insertUsers(query, response)
    }
}
