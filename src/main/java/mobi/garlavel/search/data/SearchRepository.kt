package mobi.garlavel.search.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The older search's source of one kind of results (open chats, tags or users: `T` is the
 * server's feed of that kind), one for each kind ([mobi.garlavel.search.di.SearchModule]): a page
 * of what the server finds for a query, after the given cursor.
 */
class SearchRepository<T>(
    private val request: (query: String, limit: Int, next: String?) -> Observable<RestResponse<T>>
) {

    fun search(query: String, limit: Int, next: String?): Observable<RestResponse<T>> =
        request(query, limit, next).subscribeOn(Schedulers.io())
}
