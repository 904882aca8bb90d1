package mobi.garlavel.messenger2.invites

/** An invite of the user to a chat: who invited them, to which chat ([chatName], [title], [type]). */
data class ChatInvite(
    val inviterNick: String?,
    val title: String?,
    val chatName: String,
    val type: Int
)
