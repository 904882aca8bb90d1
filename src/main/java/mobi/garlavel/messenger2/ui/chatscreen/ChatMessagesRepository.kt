package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntityMapper
import mobi.garlavel.messenger2.models.ChatMessage

/**
 * The messages the chat screens keep on the device: the server's messages of the chats opened and
 * the user's own while they are sent or uploaded (and when they failed).
 */
class ChatMessagesRepository @Inject constructor(private val dao: ChatMessagesEntityDao) {

    fun saveEntity(entity: ChatMessageEntity): Completable = Completable.fromAction { dao.insert(entity) }

    fun saveMessage(message: ChatMessage, chatName: String): Completable =
        Completable.fromAction { dao.insert(ChatMessageEntityMapper.map(message, chatName)) }

    fun saveMessages(messages: List<ChatMessage>, chatName: String): Completable =
        Completable.fromAction { messages.forEach { dao.insert(ChatMessageEntityMapper.map(it, chatName)) } }

    fun deleteMessage(id: String): Completable = Completable.fromAction { dao.delete(id) }

    fun deleteMessages(ids: List<String>): Completable = Completable.fromAction { ids.forEach { dao.delete(it) } }

    fun updateStatus(id: String, status: Int): Completable = Completable.fromAction { dao.updateStatus(id, status) }

    /** Keeps the newest messages of the chat (and the undelivered ones) when the chat is left. */
    fun clearCachedMessages(chatName: String): Completable = Completable.fromAction { dao.trim(chatName, CACHE_SIZE) }

    /** The kept messages of the chat up to [before], newest first. */
    fun loadMessages(chatName: String, before: Long, limit: Int): Single<List<ChatMessage>> =
        Single.fromCallable { dao.getMessages(chatName, before, limit).map { ChatMessageEntityMapper.map(it) } }

    companion object {
        const val CACHE_SIZE = 150
    }
}
