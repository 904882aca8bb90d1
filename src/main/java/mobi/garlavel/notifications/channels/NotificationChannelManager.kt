package mobi.garlavel.notifications.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import javax.inject.Inject

/** Gives the id of a [Channel] to post notifications to, creating the channel first where needed. */
class NotificationChannelManager @Inject constructor(private val notificationManager: NotificationManager) {

    fun getChannelId(channel: Channel): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channel.id) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channel.id, channel.name, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return channel.id
    }
}
