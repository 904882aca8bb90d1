package mobi.garlavel.messenger2.backend

/**
 * The kinds of chats and their values on the chat server.
 */
enum class ChatType(val value: Int) {
    PRIVATE(1), GROUP(2), OPEN(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ChatType = values().firstOrNull { it.value == value } ?: PRIVATE
    }
}
