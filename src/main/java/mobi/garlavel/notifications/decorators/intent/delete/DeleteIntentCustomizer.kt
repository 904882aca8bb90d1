/*
 * Attaches a delete intent that hands the push's tracking fields to IntentUtils, so that a
 * swipe-away of the notification can be reported.
 */
package mobi.garlavel.notifications.decorators.intent.delete

import android.content.Context
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.util.IntentUtils

/** Reports the notification's dismissal (NotificationClosedReceiver) as the push was tracked on receipt. */
class DeleteIntentCustomizer @Inject constructor(
    private val context: Context,
    private val notificationBadgeCriterion: NotificationBadgeCriterion,
    private val pushRegisterManager: PushRegisterManager
) : NotificationCustomizer {

    override fun customize(notificationId: Int, params: NotificationParams, builder: NotificationCompat.Builder) {
        // A push carrying a count (num of 0 or more) reports "badge_and_text"; the default num of
        // -1 reports "text".
        val contentType = if (notificationBadgeCriterion.shouldShowBadge(params.num)) "badge_and_text" else "text"
        // The push token is read from the register manager when the notification is built, not
        // when it is dismissed.
        builder.setDeleteIntent(
            IntentUtils.createDeleteIntent(
                context, pushRegisterManager.pushToken, contentType, params.pushTypeId, params.text,
                params.pushCause, params.issueType, params.contentId
            )
        )
    }
}
