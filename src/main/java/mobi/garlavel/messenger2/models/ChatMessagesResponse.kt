package mobi.garlavel.messenger2.models

/**
 * A page of a chat's messages, newest first. [up] is the timestamp to go on from towards older
 * messages, [down] towards newer ones; each is null when there are no more that way.
 */
data class ChatMessagesResponse(
    val messages: List<ChatMessage> = emptyList(),
    val up: Long? = null,
    val down: Long? = null
) {
    fun hasMoreUp(): Boolean = up != null

    fun hasMoreDown(): Boolean = down != null
}
