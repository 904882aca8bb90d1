package mobi.garlavel.notifications.action

import android.content.Intent
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic

/**
 * Reports the action of a notification (smile, unsmile, republish from the lock screen) that the
 * user tapped to open the app.
 */
class NotificationActionsAnalytics @Inject constructor(private val analytic: InnerAnalytic) {

    fun trackActionClicked(intent: Intent) {
        val action = intent.getStringExtra(EXTRA_ACTION) ?: return
        val pushData = analytic.innerAnalyticsHelper.getPushData(intent) ?: return
        val tracker = analytic.innerEvents()
        when (action) {
            NotificationActions.LIKE.actionName -> tracker.trackSmiledOnLockScreen(pushData)
            NotificationActions.DISLIKE.actionName -> tracker.trackUnsmiledOnLockScreen(pushData)
            NotificationActions.REPUB.actionName -> tracker.trackRepubOnLockScreen(pushData)
        }
    }

    fun putAction(intent: Intent, action: String) {
        intent.putExtra(EXTRA_ACTION, action)
    }

    companion object {
        /** The name of the notification's action ([NotificationActions]) that its intent carries. */
        const val EXTRA_ACTION = "mobi.garlavel.notifications.action.NotificationActionsAnalytics.ACTION"
    }
}
