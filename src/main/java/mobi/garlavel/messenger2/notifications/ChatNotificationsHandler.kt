package mobi.garlavel.messenger2.notifications

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The chats' push notifications: a chat's are not shown while its screen is open ([setActiveChat])
 * and are removed when it opens.
 */
@Singleton
class ChatNotificationsHandler @Inject constructor(private val context: Context) {

    var activeChat: String? = null
        private set

    fun setActiveChat(chatName: String) {
        activeChat = chatName
    }

    fun resetActiveChat(chatName: String) {
        if (activeChat == chatName) {
            activeChat = null
        }
    }

    fun shouldShow(chatName: String): Boolean = activeChat != chatName

    fun clearNotifications(chatName: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(chatName, NOTIFICATION_ID)
    }

    companion object {
        /** A chat's notification is posted under its name as the tag and this id. */
        const val NOTIFICATION_ID = 7001
    }
}
