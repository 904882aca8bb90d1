package mobi.garlavel.notifications.handlers.common

import javax.inject.Inject
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

/** A push of a type that no other handler takes: shown as it came. */
class CommonNotificationHandler @Inject constructor(
    private val displayerProxy: NotificationDisplayerProxy,
    private val fcmDataParser: FcmDataParser
) {

    fun handlePush(data: Map<String, String>) {
        displayerProxy.showNotices(fcmDataParser.parse(data))
    }

    /** A chat message ("chatTitle", "senderNick" beside the text): shown in its chat's group. */
    fun handleChatMessagePush(data: Map<String, String>, chatName: String) {
        val params = fcmDataParser.parse(data, Channel.Chat())
            .copy(chatName = chatName, chatTitle = data["chatTitle"] ?: chatName, chatSenderNick = data["senderNick"])
        displayerProxy.showNewChatMessageNotification(params)
    }
}
