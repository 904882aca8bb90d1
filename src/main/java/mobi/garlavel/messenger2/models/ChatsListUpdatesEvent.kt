package mobi.garlavel.messenger2.models

/**
 * A change of the user's chat list: chats added or changed ([chatList]), or one removed
 * ([chatName], the user left it or it was deleted).
 */
data class ChatsListUpdatesEvent(
    val type: Int,
    val chatList: List<Chat>? = null,
    val chatName: String? = null
) {
    val isDeleteEvent: Boolean
        get() = type == TYPE_DELETE

    val isUpdate: Boolean
        get() = type == TYPE_UPDATE

    fun containsChat(name: String): Boolean = chatList?.any { it.name == name } == true

    companion object {
        const val TYPE_UPDATE = 1
        const val TYPE_DELETE = 2
    }
}
