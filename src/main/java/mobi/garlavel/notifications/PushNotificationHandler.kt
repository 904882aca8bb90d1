package mobi.garlavel.notifications

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayer

/**
 * The app's handler of push notifications: a push's data is parsed into [NotificationParams]
 * and shown by the displayer. It also reports, each time the app becomes visible, whether the
 * user lets the app show notifications ("Push Notifications Enabled"/"Disabled").
 */
@Singleton
class PushNotificationHandler @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val innerEventsTracker: InnerEventsTracker,
    private val fcmDataParser: FcmDataParser,
    private val notificationDisplayer: NotificationDisplayer
) {

    fun trackNotificationsEnabled() {
        innerEventsTracker.trackPushNotifications(notificationManagerCompat.areNotificationsEnabled())
    }

    /** [fromDebug]: the push comes from the debug panel's list instead of the push service. */
    fun handlePushMessage(data: MutableMap<String, String>, fromDebug: Boolean) {
        notificationDisplayer.showNotices(fcmDataParser.parse(data))
    }
}
