/*
 * Posts a notification listing an incoming push payload, but only while the debug panel is
 * enabled; otherwise the call does nothing. The channel is created first, and its result is used
 * as the channel id for the builder. Each entry becomes one trimmed, length-capped "key: value"
 * line. The payload is stored with the current time, and the call blocks until that write
 * finishes. Only after that is the notification posted under a fixed id.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams

class RealDebugNotificationHandler(
        private val context: Context,
        private val notificationsRepository: DebugNotificationsRepository,
        private val notificationManager: NotificationManagerCompat,
        private val notificationChannelCreator: NotificationChannelCreator,
        private val debugPanelCriterion: DebugPanelCriterion
) : DebugNotificationHandler {

    private companion object {
        /**
         * Cap on one formatted entry; a longer line keeps its first 100 characters plus an
         * ellipsis, so it shows as 101 characters.
         */
        const val LINE_MAX_LENGTH = 100
    }

    override fun handlePush(data: Map<String, String>) {
        // Returning here skips both channel creation and the repository write.
        if (!debugPanelCriterion.isDebugPanelEnabled) {
            return
        }
        val debugPanelChannelId = notificationChannelCreator.createNotificationChannel(NotificationChannelParams(Channel.DebugPanel()))
        fun Map.Entry<String, String>.format(): CharSequence {
            // The whole joined string is trimmed, so key "a" with value "x  " becomes "a: x".
            val result = "$key: $value".trim()
            return if (result.length > LINE_MAX_LENGTH) {
                // Example: a 150-character line becomes characters 0 to 99 followed by "…".
                val beginning = result.take(LINE_MAX_LENGTH)
                "$beginning…"
            } else {
                result
            }
        }
        // An empty map gives empty text, but a notification is still built and posted.
        val bigText = data.entries.joinToString(separator = "\n") { it.format() }
        val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(bigText)
        val builder = NotificationCompat.Builder(context, debugPanelChannelId)
                .setContentTitle("Debug push")
                .setContentText(bigText)
                .setStyle(bigTextStyle)
                .setSmallIcon(R.drawable.ic_debug_panel)
                .setContentIntent(
                        PendingIntent.getActivity(
                                context, 0,
                                DebugNotificationsActivity.startMe(context),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                )
        val notification = builder.build()
        // The write runs on the io scheduler, and blockingSubscribe holds this thread until it
        // completes, so the record exists before notify.
        notificationsRepository.putNotification(
                NotificationData(
                        data,
                        System.currentTimeMillis()
                )
        )
                .subscribeOn(Schedulers.io())
                .blockingSubscribe()
        // The id is always 0, so each debug push replaces the previous one instead of stacking.
        notificationManager.notify(0, notification)
    }
}
