package mobi.garlavel.messenger2.cache

import javax.inject.Inject
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider
import mobi.garlavel.messenger2.socket.ChatConnectionManager

/**
 * Drops what the chats keep of the current service (as when the region changes): the chat socket
 * is disconnected, the chats' database emptied and the blocked users forgotten until loaded again.
 */
class ChatDataCleaner @Inject constructor(
    private val chatDatabaseProvider: ChatDatabaseProvider,
    private val chatConnectionManager: ChatConnectionManager,
    private val blockedUsersProvider: BlockedUsersProvider
) {

    fun clearData() {
        chatConnectionManager.disconnect()
        chatDatabaseProvider.clearAll()
        blockedUsersProvider.clear()
    }
}
