/*
 * Sets the notification's system category from the push type id alone.
 */
package mobi.garlavel.notifications.decorators.category

import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams

/** Chat pushes (message "41", invite "61") are messages to the system; the others recommendations. */
class CategoryNotificationsCustomizer @Inject constructor() : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // A null pushTypeId also falls to the else branch, so a notification the app makes without
        // a type is a recommendation too.
        builder.setCategory(
            when (params.pushTypeId) {
                "41", "61" -> NotificationCompat.CATEGORY_MESSAGE
                else -> NotificationCompat.CATEGORY_RECOMMENDATION
            }
        )
    }
}
