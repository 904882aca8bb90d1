package mobi.garlavel.notifications

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker

/**
 * The app's handler of push notifications. Of its jobs, the app joins so far the one its
 * controller calls each time the app becomes visible: reporting whether the user lets the app
 * show notifications ("Push Notifications Enabled"/"Disabled").
 */
@Singleton
class PushNotificationHandler @Inject constructor(
    private val notificationManagerCompat: NotificationManagerCompat,
    private val innerEventsTracker: InnerEventsTracker
) {

    fun trackNotificationsEnabled() {
        innerEventsTracker.trackPushNotifications(notificationManagerCompat.areNotificationsEnabled())
    }
}
