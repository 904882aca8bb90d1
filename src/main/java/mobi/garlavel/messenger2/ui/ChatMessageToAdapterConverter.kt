/*
 * Maps each chat message to one or more adapter items chosen by its type and by whether it is the
 * user's own. convertAll flattens these for a whole list, while convert gives one item for a
 * single message. Text messages can be cut by ChatMessagesSplitter into text and content-link
 * parts, each becoming its own item.
 */
package mobi.garlavel.messenger2.ui

import javax.inject.Inject
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesSplitter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ContentMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.MediaMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.OwnMediaMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.OwnTextMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.SystemMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.TextMessageItem
import mobi.garlavel.messenger2.utils.ChatMessageUtils

/**
 * Turns chat messages into the chat screen's rows, newest first. With [split] a text message's
 * content links become rows of their own.
 */
class ChatMessageToAdapterConverter @Inject constructor(private val chatMessagesSplitter: ChatMessagesSplitter) {

    /**
     * convertParts returns a message's parts in text order, so each is reversed to keep the list
     * newest first; parts A, B, C of the first message come out as C, B, A before the next
     * message's rows.
     */
    fun convertAll(messages: List<ChatMessage>, split: Boolean): List<ChatItem> =
        messages.flatMap { convertParts(it, split).reversed() }

    /** The message's newest row (its only row unless it is split). */
    fun convert(message: ChatMessage, split: Boolean): ChatItem = convertParts(message, split).last()

    /**
     * Own messages get the status and local id so pending or failed sends can be shown; other
     * messages carry their sender instead.
     */
    private fun convertParts(message: ChatMessage, split: Boolean): List<ChatItem> {
        val own = ChatMessageUtils.isOwnMessage(message)
        val localId = message.payload?.localId
        return when (message.type) {
            // A media message always gives a single item; an own one passes the first file's url
            // as its local preview only while status is not 0 (not delivered), along with that
            // file's width and height.
            ChatMessage.TYPE_MEDIA -> listOf(
                if (own) OwnMediaMessageItem(message.id, message.timestamp, message.files, message.status, localId,
                    message.files.firstOrNull()?.url?.takeIf { message.status != 0 },
                    message.files.firstOrNull()?.width, message.files.firstOrNull()?.height)
                else MediaMessageItem(message.id, message.timestamp, message.user, message.files))
            ChatMessage.TYPE_TEXT -> {
                val text = message.text.orEmpty()
                // Splitting happens only when asked and the message is delivered (status 0), so a
                // pending or failed own text stays whole. An empty split result falls back to one
                // text part holding the full text.
                val parts = (if (split && message.status == 0) chatMessagesSplitter.split(text) else emptyList())
                    .ifEmpty { listOf(ChatMessagesSplitter.Part.Text(text)) }
                parts.mapIndexed { index, part ->
                    val id = if (index == 0) message.id else "${message.id}_$index"
                    when (part) {
                        is ChatMessagesSplitter.Part.ContentLink -> ContentMessageItem(id, message.timestamp, message.user, part.url, own)
                        is ChatMessagesSplitter.Part.Text -> if (own) {
                            OwnTextMessageItem(id, message.timestamp, part.text, message.status, localId)
                        } else {
                            TextMessageItem(id, message.timestamp, message.user, part.text)
                        }
                    }
                }
            }
            else -> listOf(SystemMessageItem(message.id, message.timestamp, message.text.orEmpty()))
        }
    }
}
