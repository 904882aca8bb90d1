package mobi.garlavel.notifications

import mobi.garlavel.rest.content.RestNotification

/**
 * Hears the server's notifications with the user's counters; countersFromServer tells a counters
 * answer of the server from a push.
 */
interface NotificationListener {

    fun onNotification(notification: RestNotification, countersFromServer: Boolean)
}
