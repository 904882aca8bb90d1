package mobi.garlavel.messenger2

import android.os.Bundle
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.models.Chat

/**
 * Opens a chat's screen: from the chat itself, or from its name (and a title to show until the
 * chat is loaded).
 */
class ChatScreenNavigator @Inject constructor(private val rootNavigationController: RootNavigationController) {

    fun openChatScreen(chat: Chat?, chatName: String? = null, title: String? = null, replace: Boolean = false) {
        val args = Bundle()
        chat?.let { args.putParcelable(PARAM_CHAT, it) }
        (chatName ?: chat?.name)?.let { args.putString(PARAM_CHAT_NAME, it) }
        (title ?: chat?.title)?.let { args.putString(PARAM_CHAT_TITLE, it) }
        rootNavigationController.addScreen(CHAT_SCREEN, args, replace)
    }

    companion object {
        const val CHAT_SCREEN = "ChatScreenFragment"
        const val PARAM_CHAT = "PARAM_CHAT"
        const val PARAM_CHAT_NAME = "PARAM_CHAT_NAME"
        const val PARAM_CHAT_TITLE = "PARAM_CHAT_TITLE"
    }
}
