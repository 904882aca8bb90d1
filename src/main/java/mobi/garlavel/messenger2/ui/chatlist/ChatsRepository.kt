package mobi.garlavel.messenger2.ui.chatlist

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.Chat

/**
 * The user's chats as the device keeps them (the last the chat server gave), for the screens to
 * show while it can't be reached.
 */
class ChatsRepository @Inject constructor(
    private val chatEntityDao: ChatEntityDao,
    private val chatMessagesEntityDao: ChatMessagesEntityDao
) {

    /** The kept chat of that name; an error when none is kept. */
    fun getChat(chatName: String): Observable<Chat> = Observable.fromCallable {
        chatEntityDao.getChat(chatName)?.toApiModel() ?: throw NoSuchElementException("No chat $chatName kept")
    }

    fun getCachedChats(): List<Chat> = chatEntityDao.getAll().map { it.toApiModel() }

    fun save(chats: List<Chat>) {
        chats.forEach { chatEntityDao.insert(it.toEntity()) }
    }

    /** Forgets the chat and its kept messages. */
    fun remove(chatName: String) {
        chatEntityDao.delete(chatName)
        chatMessagesEntityDao.trim(chatName, 0)
    }
}
