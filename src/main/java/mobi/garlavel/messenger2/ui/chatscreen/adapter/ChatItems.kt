package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatUser

/**
 * A row of the chat screen. [id] is its message's id (a split message's parts add a suffix),
 * [status] its delivery state (0 delivered, 1 sending, 2 failed, 3 uploading).
 */
sealed class ChatItem(open val id: String, open val timestamp: Long) {
    open var status: Int = 0
}

/** Another user's text; [linksHidden] when the anti-spam rule hides its links. */
data class TextMessageItem(
    override val id: String,
    override val timestamp: Long,
    val user: ChatUser?,
    val text: String,
    val linksHidden: Boolean = false
) : ChatItem(id, timestamp)

/** The user's own text; [localId] the id it was sent under. */
data class OwnTextMessageItem(
    override val id: String,
    override val timestamp: Long,
    val text: String,
    override var status: Int,
    val localId: String?
) : ChatItem(id, timestamp)

/** Another user's picture or video. */
data class MediaMessageItem(
    override val id: String,
    override val timestamp: Long,
    val user: ChatUser?,
    val files: List<ChatMessage.MessageFile>
) : ChatItem(id, timestamp)

/** The user's own picture or video; while it uploads the file is [localUri]. */
data class OwnMediaMessageItem(
    override val id: String,
    override val timestamp: Long,
    val files: List<ChatMessage.MessageFile>,
    override var status: Int,
    val localId: String?,
    val localUri: String?,
    val width: Int?,
    val height: Int?
) : ChatItem(id, timestamp)

/** A link to the app's content, shown as its preview. */
data class ContentMessageItem(
    override val id: String,
    override val timestamp: Long,
    val user: ChatUser?,
    val url: String,
    val isOwn: Boolean
) : ChatItem(id, timestamp)

/** The server's notes (joins, leaves, renames). */
data class SystemMessageItem(
    override val id: String,
    override val timestamp: Long,
    val text: String
) : ChatItem(id, timestamp)
