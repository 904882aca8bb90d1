package mobi.garlavel.notifications.decorators.defaults

import android.app.Notification
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

/** A push vibrates as the system's default does (its sound and light come from their customizers). */
class DefaultsNotificationCustomizer @Inject constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        builder.setDefaults(Notification.DEFAULT_VIBRATE)
    }
}
