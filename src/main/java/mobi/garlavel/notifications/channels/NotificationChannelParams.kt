package mobi.garlavel.notifications.channels

/** The channel a notification goes to, with the sound its push asks for. */
data class NotificationChannelParams(val channel: Channel, val sound: String? = null)
