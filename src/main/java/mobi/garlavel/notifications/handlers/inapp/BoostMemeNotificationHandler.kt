package mobi.garlavel.notifications.handlers.inapp

import javax.inject.Inject
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

/** A boost push ("130": a post of the user's was boosted): shown as it came; a tap opens the post. */
class BoostMemeNotificationHandler @Inject constructor(
    private val fcmDataParser: FcmDataParser,
    private val displayerProxy: NotificationDisplayerProxy
) {

    fun handlePush(data: Map<String, String>) {
        displayerProxy.showNotices(fcmDataParser.parse(data))
    }
}
