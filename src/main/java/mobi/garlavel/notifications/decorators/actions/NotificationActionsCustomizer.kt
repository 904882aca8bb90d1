/*
 * Adds action buttons (like, repub, dislike) to a notification, but only for a logged-in user.
 * Action names from the params are de-duplicated, ordered with ActionComparator and turned into
 * actions. Each action's pending intent comes from the lazily created ContentPendingIntentFactory.
 * The list is then cut to MAX_ACTIONS_SIZE.
 */
package mobi.garlavel.notifications.decorators.actions

import android.content.Context
import androidx.core.app.NotificationCompat
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.action.ActionComparator
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory
import mobi.garlavel.social.auth.AuthSessionManager

class NotificationActionsCustomizer @Inject constructor(
    private val context: Context,
    private val authSessionManager: AuthSessionManager,
    private val contentPendingIntentFactory: Lazy<ContentPendingIntentFactory>
) : NotificationCustomizer {

    override fun customize(
        notificationId: Int,
        params: NotificationParams,
        builder: NotificationCompat.Builder
    ) {
        if (!authSessionManager.isUserLoggedIn) {
            return
        }

        // A null action list ends customization with no buttons. toSet drops duplicates before
        // sorting, e.g. [like, like, dislike] yields two actions.
        val actionsToDisplay = params.actions
            ?.toSet()
            ?.sortedWith(ActionComparator())
            ?.mapNotNull { createAction(it, notificationId, params) }
            ?: return

        // Too many actions are reported through SoftAssert, and take below drops the surplus.
        SoftAssert.assertFalse("to many actions actions = ${params.actions}", actionsToDisplay.size > MAX_ACTIONS_SIZE)
        actionsToDisplay
            .take(MAX_ACTIONS_SIZE)
            .forEach { builder.addAction(it) }
    }

    private fun createAction(actionName: String, notificationId: Int, params: NotificationParams): NotificationCompat.Action? {
        val actionTitleResId = when (actionName) {
            "like" -> R.string.push_notification_action_like
            "repub" -> R.string.push_notification_action_repub
            "dislike" -> R.string.push_notification_action_dislike
            else -> {
                // An unknown name is reported through Assert.fail. If execution continues, the
                // null return makes mapNotNull skip it.
                Assert.fail("Unsupported action \"$actionName\"")
                return null
            }
        }
        return NotificationCompat.Action(
            0,
            context.getString(actionTitleResId),
            contentPendingIntentFactory.get().createActionPendingIntent(notificationId, params, actionName)
            )
    }

    companion object {
        const val MAX_ACTIONS_SIZE = 3
    }
}
