package mobi.garlavel.messenger2.ui.createchat

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatUser

/** The users the chat server finds for a query (all users for none). */
class SearchChatUsersRepository @Inject constructor(private val chatBackendFacade: ChatBackendFacade) {

    fun search(query: String?): Observable<List<ChatUser>> = chatBackendFacade.searchUsers(query)
}
