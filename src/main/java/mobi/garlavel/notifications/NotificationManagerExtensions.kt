package mobi.garlavel.notifications

import android.app.NotificationManager
import android.service.notification.StatusBarNotification
import timber.log.Timber

/**
 * The app's notifications that are shown now; none when the system can't tell (it may throw).
 */
fun NotificationManager.safeGetActiveNotifications(): List<StatusBarNotification> =
    try {
        activeNotifications.toList()
    } catch (e: RuntimeException) {
        Timber.w(e, "active notifications unavailable")
        emptyList()
    }
