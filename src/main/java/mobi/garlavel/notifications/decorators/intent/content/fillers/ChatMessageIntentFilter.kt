/*
 * Points a chat-message push's tap intent at its chat inside the chats section.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.notifications.NotificationParams

/** A chat message opens its chat in the chats section. */
class ChatMessageIntentFilter @Inject constructor() : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        // This replaces, rather than adds to, any earlier flags.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.start_fragment", MainMenuItem.CHAT)
        // Both extras are put even when null, unlike the invite filler, which omits them when
        // there is no chat name.
        notificationIntent.putExtra("PARAM_CHAT_NAME", params.chatName)
        notificationIntent.putExtra("PARAM_CHAT_TITLE", params.chatTitle)
    }
}
