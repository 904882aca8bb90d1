package mobi.garlavel.messenger2

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat

/**
 * Hands the chat screens a chat's new state after something changed it (joined, left, edited):
 * [requestChatUpdate] asks the server and the answer comes out of [observeChatUpdates].
 */
@Singleton
class ChatUpdatesProvider @Inject constructor(private val chatBackendFacade: ChatBackendFacade) {

    private val updates = PublishSubject.create<Chat>()

    fun observeChatUpdates(): Observable<Chat> = updates

    fun requestChatUpdate(chatName: String) {
        chatBackendFacade.getChat(chatName)
            .subscribeOn(Schedulers.io())
            .subscribe({ updates.onNext(it) }, { })
    }

    fun notifyChatUpdated(chat: Chat) {
        updates.onNext(chat)
    }
}
