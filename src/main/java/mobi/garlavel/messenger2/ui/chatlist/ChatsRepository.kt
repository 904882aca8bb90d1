package mobi.garlavel.messenger2.ui.chatlist

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.Chat

/**
 * The user's chats: from the chat server, each kept on the device; a chat the server can't give now
 * comes from what was kept.
 */
class ChatsRepository @Inject constructor(
    private val chatBackendFacade: ChatBackendFacade,
    private val chatEntityDao: ChatEntityDao
) {

    fun getChats(): Observable<List<Chat>> =
        chatBackendFacade.getChats().doOnNext { chats -> chats.forEach { chatEntityDao.insert(it.toEntity()) } }

    fun getChat(chatName: String): Observable<Chat> =
        chatBackendFacade.getChat(chatName)
            .doOnNext { chatEntityDao.insert(it.toEntity()) }
            .onErrorResumeNext { error: Throwable ->
                chatEntityDao.getChat(chatName)?.let { Observable.just(it.toApiModel()) } ?: Observable.error(error)
            }

    fun getCachedChats(): List<Chat> = chatEntityDao.getAll().map { it.toApiModel() }

    fun save(chat: Chat) {
        chatEntityDao.insert(chat.toEntity())
    }

    fun remove(chatName: String) {
        chatEntityDao.delete(chatName)
    }
}
