package mobi.garlavel.notifications.decorators.progress

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel

/** The notice shown while a push's picture loads (its own channel) shows a running progress bar. */
class ProgressNotificationCustomizer @Inject constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        if (params.channel is Channel.Loading) {
            builder.setProgress(0, 0, true)
        }
    }
}
