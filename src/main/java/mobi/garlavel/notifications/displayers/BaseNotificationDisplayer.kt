/*
 * A new chat message is shown in two steps. First the chat's cached messages are loaded off the
 * main thread and turned into text lines. Then showChatNotification builds an inbox-style notice
 * from the new text and those lines and posts it under an id taken from the chat name. The
 * received event is tracked as soon as the load starts, without waiting for the notice. clearAll
 * removes every notice the app has shown, not only chat ones.
 */
package mobi.garlavel.notifications.displayers

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.Lazy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.audio.AudioController
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesLoader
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
 * The chats' notices before Android 7, which shows no notification groups: one notice a chat,
 * under the chat's id, that lists the chat's last messages kept on the device
 * ([ChatMessagesLoader.loadCached]) and replaces the chat's earlier notice.
 */
class BaseNotificationDisplayer @Inject constructor(
    innerAnalytic: InnerAnalytic,
    badgesManager: BadgesManager,
    pushRegisterManager: PushRegisterManager,
    notificationBuilder: Lazy<NotificationBuilder>,
    notificationBadgeCriterion: NotificationBadgeCriterion,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    audioController: AudioController,
    notificationTypeCriterion: NotificationTypeCriterion,
    resourcesProvider: NotificationResourcesProvider,
    private val context: Context,
    private val managerCompat: NotificationManagerCompat,
    private val chatMessagesLoader: ChatMessagesLoader,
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

    /**
     * The load runs on the IO scheduler, and the notice is posted from the subscriber. Only the
     * first emitted page is used. A stream that completes without emitting gives an empty list,
     * and so does an error, so the notice still appears with the new message alone.
     */
    override fun showNewChatMessageNotification(notificationParams: NotificationParams) {
        // chatName must be set. If it is null, this throws a NullPointerException on the caller's
        // thread before any load starts.
        val chatName = notificationParams.chatName!!
        chatMessagesLoader.loadCached(chatName, Long.MAX_VALUE, MESSAGES_SHOWN)
            .map { response -> response.messages.mapNotNull(::line) }
            .first(emptyList())
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
            .subscribe { lines -> showChatNotification(notificationParams, lines) }
        // This runs right after the subscription starts, before the cached messages arrive or the
        // notice is posted.
        trackNotificationReceived(notificationParams)
    }

    /**
     * Turns a message into an inbox line. It returns null when there is no text, and mapNotNull
     * then drops the message. When the sender has a nick it gives "kit: hi", and without one just
     * "hi".
     */
    private fun line(message: ChatMessage): String? {
        val text = message.text ?: return null
        val nick = message.user?.nick
        return if (nick.isNullOrEmpty()) text else "$nick: $text"
    }

    /**
     * Runs in the subscriber on an IO thread. The chat channel is requested first because the
     * builder needs its id.
     */
    private fun showChatNotification(notificationParams: NotificationParams, keptLines: List<String>) {
        val channelId = notificationChannelCreator.createNotificationChannel(
            NotificationChannelParams(Channel.Chat(), notificationParams.sound)
        )
        // The chat name serves three purposes: it is the channel URL, it derives the notification
        // id, and it is passed as the chat to open on tap.
        val channelUrl = notificationParams.chatName!!
        // A missing text becomes an empty string and is still listed as the first inbox line.
        val text = notificationParams.text ?: ""
        // The filter drops cached lines equal to the new text or ending in ": text", the form that
        // line() gives with a nick. Example: text "hi" with cached ["kit: hi", "kit: yo"] yields
        // the lines ["hi", "kit: yo"]. Older messages with the same text are dropped as well.
        val style = NotificationCompat.InboxStyle()
        // The new message first, then the kept ones (newest first) it is not one of.
        (listOf(text) + keptLines.filter { it != text && !it.endsWith(": $text") })
            .take(MESSAGES_SHOWN)
            .forEach { style.addLine(it) }
        // pushTypeId and chatTitle are required (!!). Vibration is always on for chat notices, and
        // the push's sound also goes to the builder.
        val notification = createNotificationBuilder(
            notificationChannelId = channelId,
            context = context,
            text = text,
            ticker = notificationParams.ticker ?: "",
            channelUrl = channelUrl,
            pushTypeId = notificationParams.pushTypeId!!,
            pushCause = notificationParams.pushCause,
            pushIssueType = notificationParams.issueType,
            withVibration = true,
            sound = notificationParams.sound
        )
            .setContentTitle(notificationParams.chatTitle)
            .setContentText(text)
            .setContentIntent(
                createChatPendingIntent(
                    context = context,
                    chatName = channelUrl,
                    chatTitle = notificationParams.chatTitle!!,
                    pushCause = notificationParams.pushCause,
                    issueType = notificationParams.issueType,
                    pushTypeId = notificationParams.pushTypeId
                )
            )
            .setStyle(style)
            .build()
        // The id depends only on the chat name. notify() with an id that is already showing
        // replaces that notice instead of adding another.
        managerCompat.notify(getChannelNotificationId(channelUrl), notification)
    }

    /**
     * NotificationManagerCompat.cancelAll removes every notification this app has posted,
     * including ones that are not chat notices.
     */
    override fun clearAll() {
        managerCompat.cancelAll()
    }

    private companion object {
        /**
         * Caps both the number of cached messages requested and the inbox lines shown: the new
         * message plus at most four others.
         */
        const val MESSAGES_SHOWN = 5
    }
}
