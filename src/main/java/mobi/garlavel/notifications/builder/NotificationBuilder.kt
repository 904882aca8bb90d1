package mobi.garlavel.notifications.builder

import android.app.Notification
import mobi.garlavel.notifications.NotificationParams

/** Builds the notification of a push on the given channel. */
interface NotificationBuilder {
    fun buildNotification(channelId: String, params: NotificationParams): Notification
}
