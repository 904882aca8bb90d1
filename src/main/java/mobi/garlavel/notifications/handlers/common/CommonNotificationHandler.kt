package mobi.garlavel.notifications.handlers.common

import javax.inject.Inject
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
}
