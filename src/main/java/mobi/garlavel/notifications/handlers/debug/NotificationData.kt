package mobi.garlavel.notifications.handlers.debug

/** A push as the debug panel keeps it: its data and when it came. */
data class NotificationData(
    val notificationPayload: Map<String, String>,
    val timestamp: Long
)
