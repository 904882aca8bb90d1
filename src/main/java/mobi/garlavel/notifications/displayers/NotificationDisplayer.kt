/*
 * Builds, posts, cancels and reports push notifications, with subclasses supplying the
 * chat-specific display and clearing. A basic notice goes through buildNotification, which
 * registers a channel and hands the params to NotificationBuilder. showNotices then posts it,
 * tagged with the channel id, and reports receipt to analytics. Subclasses assemble chat
 * notifications from createNotificationBuilder and createChatPendingIntent. They key those
 * notifications by getChannelNotificationId, so that cancelNotification can later find them from
 * the same chat URL.
 */
package mobi.garlavel.notifications.displayers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.SdkUtil
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.inner.PushAnalyticsData
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.badge.BadgesManager
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.NotificationResourcesProvider
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.NotificationChannelParams
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.id
import mobi.garlavel.push.register.PushRegisterManager
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.util.IntentUtils

abstract class NotificationDisplayer(
    innerAnalytic: InnerAnalytic,
    private val notificationBuilder: Lazy<NotificationBuilder>,
    private val badgesManager: BadgesManager,
    private val notificationBadgeCriterion: NotificationBadgeCriterion,
    private val manager: NotificationManagerCompat,
    private val pushRegisterManager: PushRegisterManager,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val audioController: AudioController,
    private val notificationTypeCriterion: NotificationTypeCriterion,
    private val resourcesProvider: NotificationResourcesProvider,
) {
    /**
     * Both analytics collaborators are taken from innerAnalytic once, at construction, and reused
     * for every notification.
     */
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()
    private val innerAnalyticsHelper: InnerAnalyticsHelper = innerAnalytic.innerAnalyticsHelper

    /**
     * The first matching branch wins: when geSnowCone passes, the white icon is used even if the
     * fancy-icon criterion also holds.
     */
    @DrawableRes
    private fun getNotificationIconRes() = when {
        SdkUtil.geSnowCone() -> R.drawable.icon_notification_white
        notificationTypeCriterion.canShowFancyIcon -> R.drawable.icon_notify_featured_colored
        else -> resourcesProvider.notificationIcon.resId
    }

    /**
     * Returns null when geSnowCone fails, so the caller leaves the builder's colour unset rather
     * than applying one.
     */
    @ColorInt
    private fun getIconBackgroundColor(context: Context): Int? = if (SdkUtil.geSnowCone()) {
        context.getColor(R.color.notification_icon_background)
    } else {
        null
    }

    private fun setBadge(count: Int) {
        badgesManager.forceSetBadge(count)
    }

    protected fun createChatPendingIntent(
        context: Context,
        chatName: String,
        chatTitle: String,
        pushCause: String?,
        issueType: String?,
        pushTypeId: String,
    ): PendingIntent {
        val intent = Intent(context, StartActivity::class.java).apply {
            // A timestamp action makes each intent differ under Intent.filterEquals, so a new
            // PendingIntent is made rather than an older one for the same chat being reused.
            action = System.currentTimeMillis().toString()
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("intent.nonmenu.fragment", true)
            putExtra("PARAM_CHAT_NAME", chatName)
            putExtra("PARAM_CHAT_TITLE", chatTitle)
        }

        // The third argument is passed as null here, and issueType is given by name.
        val pushData = PushAnalyticsData(
            pushTypeId,
            chatName,
            null,
            pushCause,
            issueType = issueType
        )
        // The intent is marked before the PendingIntent is created, so whatever markNotification
        // adds to the intent is captured in it.
        innerAnalyticsHelper.markNotification(intent, pushData)

        // The request code is the chat name's hash, which ties the intent to the chat;
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        return PendingIntent.getActivity(
            context, chatName.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The channel is created first because the builder needs the channel id returned for it.
     */
    fun buildNotification(notificationParams: NotificationParams): Notification {
        val channelId = notificationChannelCreator.createNotificationChannel(
            NotificationChannelParams(notificationParams.channel, notificationParams.sound)
        )
        // Lazy.get creates the NotificationBuilder only on first use.
        return notificationBuilder.get().buildNotification(channelId, notificationParams)
    }

    fun cancelNotification(channelUrl: String) {
        dismissNotification(getChannelNotificationId(channelUrl))
    }

    /**
     * Equal URLs always give the same id, for example "abc" gives 96354, though different URLs can
     * collide.
     */
    protected fun getChannelNotificationId(channelUrl: String): Int = channelUrl.hashCode()

    /**
     * NotificationManagerCompat.cancel(id) removes the notification posted with that id and no
     * tag.
     */
    fun dismissNotification(id: Int) {
        manager.cancel(id)
    }

    abstract fun clearAll()

    protected fun createNotificationBuilder(
        notificationChannelId: String,
        context: Context,
        text: String,
        ticker: String,
        channelUrl: String,
        pushTypeId: String,
        pushCause: String?,
        pushIssueType: String?,
        withVibration: Boolean,
        sound: String?
    ): NotificationCompat.Builder {
        // A null sound name, or a failed lookup of the raw resource, both leave soundUri null, so
        // setSound receives null.
        val soundUri: Uri? = sound?.runCatching {
            UriUtils.getUriForRawResName(context, sound)
        }?.getOrNull()
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId).apply {
            setTicker(ticker)
            setSmallIcon(getNotificationIconRes())
            setAutoCancel(true)
            // Re-posting under the same id updates the notification without sounding or vibrating
            // again.
            setOnlyAlertOnce(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setSound(soundUri)
            getIconBackgroundColor(context)?.let {
                color = it
            }

            // The chat URL is the group key, so every message from one chat is bundled under that
            // chat's summary.
            setGroup(channelUrl)

            // Dismissal is reported with content type "text" and the same push fields, using the
            // token current when the builder is made.
            setDeleteIntent(
                IntentUtils.createDeleteIntent(
                    context,
                    pushRegisterManager.pushToken,
                    "text",
                    pushTypeId,
                    text,
                    pushCause,
                    pushIssueType,
                    null,
                )
            )
            // setDefaults replaces the defaults with vibration alone; when withVibration is false,
            // no defaults are set.
            if (withVibration) {
                setDefaults(Notification.DEFAULT_VIBRATE)
            }
        }
        return notificationBuilder
    }

    protected fun trackNotificationReceived(notificationParams: NotificationParams) {
        val badgeCount: Int?
        val includeBadge = notificationBadgeCriterion.shouldShowBadge(notificationParams.num)
        // Setting the badge is a side effect here: with num 3 and the criterion passing, the badge
        // becomes 3, badgeCount is 3 and the type is "badge_and_text".
        val contentType = if (includeBadge) {
            setBadge(notificationParams.num)
            badgeCount = notificationParams.num
            "badge_and_text"
        } else {
            badgeCount = null
            "text"
        }

        val thumbUrl = notificationParams.thumbUrl
        // A null thumb or a disabled analytics flag both give "", and so does an empty thumb with
        // the flag on.
        val imageUrl = thumbUrl?.let {
            if (appFeaturesHelper.pushImageUrlAnalyticsParams.isEnabled) {
                thumbUrl
            } else {
                ""
            }
        } ?: ""

        // The has-image argument is false for both null and empty thumbs, and the ringer mode is
        // read at reporting time.
        innerEventsTracker.trackPushReceived(
            pushRegisterManager.pushToken,
            contentType,
            notificationParams.pushTypeId,
            notificationParams.text,
            notificationParams.contentId,
            notificationParams.pushCause,
            badgeCount,
            !thumbUrl.isNullOrEmpty(),
            imageUrl,
            notificationParams.featuredShowAt,
            notificationParams.issueId,
            notificationParams.issueType,
            notificationParams.contextTitle,
            audioController.getRingerMode()
        )
    }

    /**
     * The notice is posted before tracking runs, so any badge update comes after the notification
     * is shown.
     */
    fun showNotices(notificationParams: NotificationParams) {
        manager.notify(notificationParams.channel.id, notificationParams.id, buildNotification(notificationParams))
        trackNotificationReceived(notificationParams)
    }

    abstract fun showNewChatMessageNotification(notificationParams: NotificationParams)
}
