/*
 * Cancels shown notifications through the system NotificationManager: those whose tag marks the
 * regular featured channel, one by id, or as requested by extras on an Intent. putCancelAll and
 * putNotificationId write those extras under private keys that cancelNotificationsIfNeeded later
 * reads.
 */
package mobi.garlavel.notifications.featured

import android.app.NotificationManager
import android.content.Intent
import android.service.notification.StatusBarNotification
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.notifications.safeGetActiveNotifications

@Singleton
class PushNotificationsManager @Inject constructor(
    private val notificationManager: NotificationManager
) {

    fun cancelAllNotifications() {
        cancelMatching(RegularFeaturedFilter)
    }

    fun cancelNotification(pushId: Int) {
        notificationManager.cancel(pushId)
    }

    /**
     * The two extras are checked independently, so one intent can cancel the featured set and then
     * a single id, the latter only if that id is still among the active notifications.
     */
    fun cancelNotificationsIfNeeded(intent: Intent) {
        if (intent.getBooleanExtra(CANCEL_NOTIFICATION_KEY, false)) {
            cancelAllNotifications()
        }
        if (intent.hasExtra(NOTIFICATION_ID)) {
            // Int.MIN_VALUE is only the default argument; hasExtra has already confirmed the key
            // is present.
            val notificationId = intent.getIntExtra(NOTIFICATION_ID, Int.MIN_VALUE)
            if (isNotificationShown(notificationId)) {
                cancelMatching(NotificationIdFilter(notificationId))
            }
        }
    }

    private fun cancelMatching(predicate: (StatusBarNotification) -> Boolean) {
        // Each match is cancelled with its own tag and id, because a tagged notification is only
        // removed when both are given.
        notificationManager.safeGetActiveNotifications()
            .filter(predicate)
            .forEach { notificationManager.cancel(it.tag, it.id) }
    }

    fun isNotificationShown(pushId: Int): Boolean {
        return notificationManager.safeGetActiveNotifications().any { it.id == pushId }
    }

    fun putCancelAll(intent: Intent, cancelAll: Boolean) {
        intent.putExtra(CANCEL_NOTIFICATION_KEY, cancelAll)
    }

    fun putNotificationId(intent: Intent, id: Int) {
        intent.putExtra(NOTIFICATION_ID, id)
    }

    companion object {
        private const val CANCEL_NOTIFICATION_KEY =
            "mobi.garlavel.notifications.featured.PushNotificationsManager.CANCEL_NOTIFICATION_KEY"
        private const val NOTIFICATION_ID =
            "mobi.garlavel.notifications.featured.PushNotificationsManager.NOTIFICATION_ID"
    }
}
