package mobi.garlavel.notifications.handlers.achievement

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * The notifications of the user's new achievements and levels: each is shown under the id of its
 * achievement (or rating), as the displayer keys its notifications, so it is cancelled by that id
 * once its popup is open.
 */
class AchievementNotificationHandler @Inject constructor(private val context: Context) {

    fun cancelNotification(achievementId: String) {
        NotificationManagerCompat.from(context).cancel(achievementId.hashCode())
    }
}
