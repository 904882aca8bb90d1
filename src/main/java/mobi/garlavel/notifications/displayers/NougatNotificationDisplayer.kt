/*
 * Shows chat messages on API 24 and later. Each message is posted as a notice, followed by a
 * silent group summary for its chat. The summary's id is the hash of the chat name, the same id
 * that cancelNotification computes from a chat URL. clearAll goes through the platform
 * NotificationManager, because only that manager lists active notifications.
 */
package mobi.garlavel.notifications.displayers

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.push.register.PushRegisterManager

/**
 * managerCompat is passed to the base class for posting and cancelling, while the platform manager
 * is kept here only for clearAll.
 */
@TargetApi(Build.VERSION_CODES.N)
class NougatNotificationDisplayer @Inject constructor(
    innerAnalytic: InnerAnalytic,
    badgesManager: BadgesManager,
    notificationBadgeCriterion: NotificationBadgeCriterion,
    pushRegisterManager: PushRegisterManager,
    notificationBuilder: Lazy<NotificationBuilder>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    audioController: AudioController,
    notificationTypeCriterion: NotificationTypeCriterion,
    resourcesProvider: NotificationResourcesProvider,
    private val context: Context,
    private val manager: NotificationManager,
    private val managerCompat: NotificationManagerCompat,
    private val notificationChannelCreator: NotificationChannelCreator
) :
    NotificationDisplayer(
        innerAnalytic,
        notificationBuilder,
        badgesManager,
        notificationBadgeCriterion,
        managerCompat,
        pushRegisterManager,
        notificationChannelCreator,
        appFeaturesHelper,
        audioController,
        notificationTypeCriterion,
        resourcesProvider
    ) {

    // chat group
    private fun showChatNotification(notificationParams: NotificationParams) {
        // The summary always uses the Chat channel, created with the sound from the params,
        // whatever channel the params name.
        val channelId = notificationChannelCreator.createNotificationChannel(
            NotificationChannelParams(Channel.Chat(), notificationParams.sound)
        )

        // chatName, chatTitle and pushTypeId must be non-null here, or `!!` throws
        // NullPointerException; a missing ticker becomes "".
        val channelUrl = notificationParams.chatName!!
        val chatTitle = notificationParams.chatTitle!!
        // The sender nick is used both as the title and as the inbox summary text.
        val contentUrl = notificationParams.chatSenderNick
        val ticker = notificationParams.ticker ?: ""
        val pushTypeId = notificationParams.pushTypeId!!
        // The summary gets empty text, no vibration and no sound, and with GROUP_ALERT_CHILDREN
        // only the child messages in the group alert.
        val notificationBuilder = createNotificationBuilder(
            notificationChannelId = channelId,
            context = context,
            text = "",
            ticker = ticker,
            channelUrl = channelUrl,
            pushTypeId = pushTypeId,
            pushCause = notificationParams.pushCause,
            pushIssueType = notificationParams.issueType,
            withVibration = false,
            sound = null
        )
            .setContentTitle(contentUrl)
            .setContentIntent(
                createChatPendingIntent(
                    context = context,
                    chatName = channelUrl,
                    chatTitle = chatTitle,
                    pushCause = notificationParams.pushCause,
                    issueType = notificationParams.issueType,
                    pushTypeId = notificationParams.pushTypeId!!
                )
            )
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setStyle(NotificationCompat.InboxStyle().setSummaryText(contentUrl))
            .setGroupSummary(true)

        // This id matches getChannelNotificationId(channelUrl) in the base class, so
        // cancelNotification for this chat removes the summary, which is posted without a tag.
        val channelNotificationId = getChannelNotificationId(channelUrl)
        val messageNotification = notificationBuilder.build()
        managerCompat.notify(channelNotificationId, messageNotification)
    }

    /**
     * The message is posted first, then the summary that groups it under the chat.
     */
    override fun showNewChatMessageNotification(notificationParams: NotificationParams) {
        showNotices(notificationParams)
        showChatNotification(notificationParams)
    }

    /**
     * Both tag and id are passed because notices are posted with the channel id as their tag;
     * notifications that are not clearable stay.
     */
    override fun clearAll() {
        manager.activeNotifications
            .filter { it.isClearable }
            .forEach { notification ->
                manager.cancel(notification.tag, notification.id)
            }
    }
}
