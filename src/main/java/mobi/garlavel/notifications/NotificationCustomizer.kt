package mobi.garlavel.notifications

import androidx.core.app.NotificationCompat

/** One step of building a notification: edits the builder from the params. */
interface NotificationCustomizer {
    fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder)
}
