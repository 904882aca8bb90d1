/*
 * Fills a chat-invite push's tap intent so the app opens the chats section, and the invited chat
 * when the context names one.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers

import android.content.Intent
import com.google.gson.Gson
import javax.inject.Inject
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.messenger2.notifications.JsonChatInviteContext
import mobi.garlavel.notifications.NotificationParams

/** An invite to a chat opens the chats at the chat the user is invited to (the push's context). */
class ChatInviteIntentFiller @Inject constructor(private val gson: Gson) : ContentIntentFiller {

    override fun fillIntent(notificationIntent: Intent, notificationId: Int, params: NotificationParams) {
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("intent.start_fragment", MainMenuItem.CHAT)
        // A null or malformed dataContext leaves chat null, so only the chats section opens.
        val chat = runCatching { gson.fromJson(params.dataContext, JsonChatInviteContext::class.java)?.chat }.getOrNull()
        // A chat without a name puts neither extra, even if it has a title.
        if (chat?.name != null) {
            notificationIntent.putExtra("PARAM_CHAT_NAME", chat.name)
            notificationIntent.putExtra("PARAM_CHAT_TITLE", chat.title)
        }
    }
}
