package mobi.garlavel.messenger2.utils

import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Questions the chat screens ask about chats and messages.
 */
object ChatMessageUtils {

    @JvmStatic
    fun isPrivateChat(chat: Chat): Boolean = ChatType.fromValue(chat.type) == ChatType.PRIVATE

    /** Sent by the signed-in user: their own id, or a message sent from here and not yet delivered. */
    @JvmStatic
    fun isOwnMessage(message: ChatMessage): Boolean {
        val user = message.user ?: return message.payload?.localId != null
        return user.id == AuthSessionManager.getInstance().authSession.uid
    }

    @JvmStatic
    fun isMediaMessage(message: ChatMessage): Boolean = message.type == ChatMessage.TYPE_MEDIA
}
