package mobi.garlavel.messenger2.models

/**
 * A page of a chat's users (operators or members); [next] is the cursor of the following page.
 */
data class ChatOperatorsResponse(
    val users: List<ChatUser> = emptyList(),
    val next: String? = null
) {
    fun hasMore(): Boolean = next != null
}
