/*
 * Decides how a notification gets displayed. Requests carrying a thumbnail URL go to background
 * loading, through the job runner when geSnowCone passes and through LoadThumbNotificationService
 * otherwise. The rest go straight to the injected NotificationDisplayer, and cancel and dismiss
 * calls are simply forwarded to it.
 */
package mobi.garlavel.notifications.displayers

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService

class NotificationDisplayerProxy @Inject constructor(
    private val context: Context,
    private val notificationDisplayer: NotificationDisplayer,
    private val jobRunnerProxy: JobRunnerProxy
) {

    private fun showThumbNotification(notificationParams: NotificationParams) {
        if (SdkUtil.geSnowCone()) {
            scheduleThumbJob(notificationParams)
        } else {
            startThumbService(notificationParams)
        }
    }

    private fun startThumbService(notificationParams: NotificationParams) {
        val serviceIntent: Intent = Intent(context, LoadThumbNotificationService::class.java).apply {
            LoadThumbNotificationService.fillExtras(notificationParams, this)
        }
        // When startForegroundService is used on Android 8 and later, the started service must
        // call startForeground shortly after starting.
        ContextCompat.startForegroundService(context, serviceIntent)
    }

    private fun scheduleThumbJob(notificationParams: NotificationParams) {
        jobRunnerProxy.jobRunner.runLoadThumbNotification(notificationParams)
    }

    fun cancelNotification(channelUrl: String) = notificationDisplayer.cancelNotification(channelUrl)

    fun dismissNotification(id: Int) = notificationDisplayer.dismissNotification(id)

    /**
     * Chat messages take the thumbnail path only if geNougat also passes; otherwise they are
     * displayed at once without the image.
     */
    fun showNewChatMessageNotification(notificationParams: NotificationParams) {
        val thumbUrl = notificationParams.thumbUrl
        if (!thumbUrl.isNullOrEmpty() && SdkUtil.geNougat()) {
            showThumbNotification(notificationParams)
        } else {
            notificationDisplayer.showNewChatMessageNotification(notificationParams)
        }
    }

    fun showNotices(notificationParams: NotificationParams) {
        val thumbUrl = notificationParams.thumbUrl
        // A null thumbnail URL and an empty one are treated the same; unlike chat messages,
        // notices have no SDK check on this path.
        if (thumbUrl.isNullOrEmpty()) {
            notificationDisplayer.showNotices(notificationParams)
        } else {
            showThumbNotification(notificationParams)
        }
    }
}
