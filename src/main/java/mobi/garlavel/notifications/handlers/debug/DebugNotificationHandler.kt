package mobi.garlavel.notifications.handlers.debug

/** Keeps each received push for the debug panel's list and tells of it in a notification of its own. */
interface DebugNotificationHandler {

    fun handlePush(data: Map<String, String>)
}
