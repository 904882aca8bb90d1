package mobi.garlavel.notifications.channels

import javax.inject.Inject

/**
 * Gives the id of the channel that a notification goes to, creating it where the system needs it.
 */
class NotificationChannelCreator @Inject constructor(private val channelManager: NotificationChannelManager) {

    fun createNotificationChannel(channel: Channel): String = channelManager.getChannelId(channel)

    fun createNotificationChannel(params: NotificationChannelParams): String = createNotificationChannel(params.channel)
}
