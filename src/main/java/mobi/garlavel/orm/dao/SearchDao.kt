package mobi.garlavel.orm.dao

import mobi.garlavel.rest.content.SearchUsersResponse

/**
 * The DAO of the searches in the cache: the users found for a query (the older search's users
 * page keeps them, [mobi.garlavel.data.cache.orm.SearchUsersRepository]).
 */
interface SearchDao {

    fun getUsers(query: String): SearchUsersResponse?

    fun insertUsers(query: String, users: SearchUsersResponse)
}
