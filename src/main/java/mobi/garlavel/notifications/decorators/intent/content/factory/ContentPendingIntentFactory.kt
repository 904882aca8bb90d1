/*
 * Wraps the intents from ContentNotificationIntentFactory in immutable activity PendingIntents.
 * The request code decides which notifications share one PendingIntent. Chat-message pushes reuse
 * a code derived from the chat name, and all other pushes get a fresh code from a process-wide
 * counter. If the factory returns no intent, both public methods return null.
 */
package mobi.garlavel.notifications.decorators.intent.content.factory

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import mobi.garlavel.notifications.NotificationParams

class ContentPendingIntentFactory @Inject constructor(
        private val context: Context,
        private val contentNotificationIntentFactory: ContentNotificationIntentFactory
) {

    /**
     * A singleton, so all factory instances share one sequence. The seed is the clock truncated to
     * Int (low 32 bits, possibly negative). incrementAndGet gives distinct values across threads,
     * so a seed of 5 yields 6, then 7.
     */
    private object RequestCodeCounter {
        private val counter = AtomicInteger(System.currentTimeMillis().toInt())

        fun next(): Int {
            return counter.incrementAndGet()
        }
    }

    /**
     * For type "41", every notification from the same chat gets the same code, and a missing chat
     * name gives 0. A newer chat notification therefore updates the existing PendingIntent instead
     * of adding a new one.
     */
    private fun requestCodeFor(params: NotificationParams): Int {
        if (params.pushTypeId == "41") {
            return params.chatName?.hashCode() ?: 0
        } else {
            return RequestCodeCounter.next()
        }
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with this
     * intent's extras. FLAG_IMMUTABLE stops the launched side from filling in the intent.
     */
    private fun getActivityPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Always passes isPushExpanded = true, so the intent also carries the notification id
     * alongside the action.
     */
    fun createActionPendingIntent(
            notificationId: Int,
            params: NotificationParams,
            action: String
    ): PendingIntent? {
        val intent = contentNotificationIntentFactory.createNotificationIntent(
                notificationId,
                params,
                isPushExpanded = true,
                action = action
        )
        return if (intent != null) getActivityPendingIntent(intent, requestCodeFor(params)) else null
    }

    fun createPendingIntent(
            notificationId: Int,
            params: NotificationParams,
            isPushExpanded: Boolean? = null
    ): PendingIntent? {
        val intent = contentNotificationIntentFactory.createNotificationIntent(
                notificationId,
                params,
                isPushExpanded
        )
        return if (intent != null) getActivityPendingIntent(intent, requestCodeFor(params)) else null
    }

}
