package mobi.garlavel.messenger2.cache.entities

import java.util.UUID
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatUser

/**
 * A message as the chat screen keeps it on the device: a server message ([id] its server id) or
 * one the user sent from here, which keeps its [localMessageId] until the server's copy replaces
 * it. [localUri], [width] and [height] describe a media message's file while it uploads.
 */
data class ChatMessageEntity(
    val id: String,
    val localMessageId: String,
    val chatName: String,
    val text: String? = null,
    val type: Int = ChatMessage.TYPE_TEXT,
    var status: Int = 0,
    val timestamp: Long = 0L,
    val user: ChatUser? = null,
    val localUri: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val files: List<ChatMessage.MessageFile> = emptyList(),
    val isOwn: Boolean = false
)

/** Makes the entity of a message the user sends now: status 1 (sending), or 3 for media (uploading). */
object ChatMessageEntityFactory {

    @JvmStatic
    fun create(chatName: String, text: String?, type: Int, localUri: String?, width: Int?, height: Int?): ChatMessageEntity {
        val localId = "local_" + UUID.randomUUID().toString()
        return ChatMessageEntity(
            id = localId,
            localMessageId = localId,
            chatName = chatName,
            text = text,
            type = type,
            status = if (type == ChatMessage.TYPE_MEDIA) 3 else 1,
            timestamp = System.currentTimeMillis(),
            localUri = localUri,
            width = width,
            height = height,
            isOwn = true
        )
    }
}

/** Between the kept entities and the messages the chat screen shows. */
object ChatMessageEntityMapper {

    @JvmStatic
    fun map(entity: ChatMessageEntity): ChatMessage {
        val files = if (entity.files.isEmpty() && entity.localUri != null) {
            listOf(ChatMessage.MessageFile(entity.localUri, null, entity.width, entity.height))
        } else {
            entity.files
        }
        return ChatMessage(
            id = entity.localMessageId,
            type = entity.type,
            text = entity.text,
            user = entity.user,
            timestamp = entity.timestamp,
            status = entity.status,
            payload = ChatMessage.MessagePayload(entity.localMessageId),
            files = files
        )
    }

    @JvmStatic
    fun map(message: ChatMessage, chatName: String): ChatMessageEntity = ChatMessageEntity(
        id = message.id,
        localMessageId = message.id,
        chatName = chatName,
        text = message.text,
        type = message.type,
        status = message.status,
        timestamp = message.timestamp,
        user = message.user,
        files = message.files
    )
}
