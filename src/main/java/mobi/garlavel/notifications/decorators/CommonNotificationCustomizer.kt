/*
 * Applies the base look that notifications share. customize with a builder sets ticker, title,
 * text, icon and flags, and customize with a RemoteViews writes the same text into a custom
 * layout. Both take their text from getNotificationText, which may prefix the logged-in user's
 * nick. Priority is raised to max only for push types "10" and "11" when the priority criterion is
 * on.
 */
package mobi.garlavel.notifications.decorators

import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.RemoteViewCustomizer
import mobi.garlavel.notifications.criterions.NickInPushCriterion
import mobi.garlavel.notifications.criterions.PushPriorityCriterion
import mobi.garlavel.social.auth.AuthSessionManager

class CommonNotificationCustomizer @Inject constructor(
    private val pushPriorityCriterion: PushPriorityCriterion,
    private val nickInPushCriterion: NickInPushCriterion,
    private val authSessionManager: AuthSessionManager
) : NotificationCustomizer, RemoteViewCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        builder.setTicker(params.ticker)
        builder.setContentTitle(params.title)
        builder.setContentText(getNotificationText(params))
        builder.setSmallIcon(R.drawable.icon_notify_featured)
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true)
        // Later updates posted under the same id do not sound or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.setPriority(setPushPriority(params))
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setOngoing(false)
    }

    override fun customize(
        remoteView: RemoteViews,
        notificationParams: NotificationParams
    ) {
        remoteView.setTextViewText(R.id.text, getNotificationText(notificationParams))
    }

    /**
     * Only computes the value; customize is the caller that passes it to setPriority.
     */
    fun setPushPriority(params: NotificationParams): Int {
        return if (pushPriorityCriterion.pushPriorityEnabled && hasCustomPushType(params)) {
            NotificationCompat.PRIORITY_MAX
        } else {
            NotificationCompat.PRIORITY_DEFAULT
        }
    }

    /**
     * Same push type set as NotificationCustomCriterion uses for custom layouts, so adding a type
     * in one place alone makes the two disagree.
     */
    private fun hasCustomPushType(params: NotificationParams): Boolean {
        return when (params.pushTypeId) {
            "10", "11" -> {
                true
            }
            else -> false
        }
    }

    private fun getNotificationText(notificationParams: NotificationParams): String? {
        // Prefixes only when the criterion is on, the nick is non-empty and text exists, e.g. nick
        // "ann" and text "hi" give "ann, hi". Otherwise the text passes through unchanged, null
        // included.
        return if (nickInPushCriterion.isEnabled && authSessionManager.authSession.nick?.isNotEmpty() == true && notificationParams.text != null) {
            authSessionManager.authSession.nick + ", " + notificationParams.text
        } else {
            notificationParams.text
        }
    }
}
