package mobi.garlavel.messenger2

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent

/**
 * The changes of the user's chat list as the chat server pushes them, shared by the screens that
 * follow it while any of them listens.
 */
@Singleton
class ChatListManager @Inject constructor(private val chatBackendFacade: ChatBackendFacade) {

    private val updates: Observable<ChatsListUpdatesEvent> = Observable.defer { chatBackendFacade.subscribeToChatsList() }
        .share()

    fun observeChatListUpdates(): Observable<ChatsListUpdatesEvent> = updates

    fun loadChats(): Observable<List<Chat>> = chatBackendFacade.getChats()
}
