package mobi.garlavel.messenger2.models

/**
 * An event of an open chat: 200 a new message, 201/202 the other user came online/went offline,
 * 203 a message's status changed, 204 the chat changed, 205 its state (frozen), 206 a message was
 * read away (removed).
 */
data class ChatEvent(
    val type: Int,
    val message: ChatMessage? = null,
    val messageId: String? = null
)
