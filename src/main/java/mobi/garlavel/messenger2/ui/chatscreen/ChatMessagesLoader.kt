package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatMessagesResponse

/**
 * Loads pages of a chat's messages from the chat server, keeping each page on the device, or from
 * what the device kept. A server's page comes on the main thread, where the chat screen shows it.
 */
class ChatMessagesLoader @Inject constructor(
    private val facade: ChatBackendFacade,
    private val repository: ChatMessagesRepository
) {

    fun loadOlder(chatName: String, timestamp: Long?, limit: Int): Observable<ChatMessagesResponse> =
        load(chatName, timestamp ?: Long.MAX_VALUE, limit, "older")

    fun loadNewer(chatName: String, timestamp: Long?, limit: Int): Observable<ChatMessagesResponse> =
        load(chatName, timestamp ?: 0L, limit, "newer")

    fun loadCached(chatName: String, timestamp: Long, limit: Int): Observable<ChatMessagesResponse> =
        repository.loadMessages(chatName, timestamp, limit).map { ChatMessagesResponse(it) }.toObservable()

    private fun load(chatName: String, timestamp: Long, limit: Int, direction: String): Observable<ChatMessagesResponse> =
        facade.loadMessages(chatName, timestamp, limit, direction)
            .flatMap { response ->
                repository.saveMessages(response.messages, chatName).andThen(Observable.just(response))
            }
            .observeOn(AndroidSchedulers.mainThread())
}
