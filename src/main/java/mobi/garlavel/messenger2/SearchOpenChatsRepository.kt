/*
 * Loads open chats as Rx observables of PagingList pages. A null or empty query fetches trending
 * chats; any other query searches open chats page by page. Each REST response's data is cast to
 * its typed payload and turned into a PagingList.
 */
package mobi.garlavel.messenger2

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.TrendingChatsResponse
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class SearchOpenChatsRepository @Inject constructor() {

    private fun loadTrendingChats(): Observable<PagingList<Chat>> =
        GarlaVelRestRequestRx.NewChats.getTrendingChats().map { response -> response.toTrendingChatsPage() }

    private fun searchOpenChats(query: String?, next: String?):
            Observable<PagingList<Chat>> =
        GarlaVelRestRequestRx.NewChats.searchOpenChats(query, PAGE_SIZE, next)
            .map { response -> response.toOpenChatsPage() }

    fun getOpenChats(query: String? = null, next: String? = null):
            Observable<PagingList<Chat>> =
        if (query.isNullOrEmpty()) loadTrendingChats() else searchOpenChats(query, next)

    private fun RestResponse<*>.toTrendingChatsPage(): PagingList<Chat> =
        PagingList((data as TrendingChatsResponse).chats, null)

    private fun RestResponse<*>.toOpenChatsPage(): PagingList<Chat> =
        (data as OpenChatsFeed).channels

    companion object {
        private const val PAGE_SIZE = 40
    }
}
