/*
 * Holds one process-wide set of listeners and passes each dispatched notification to every one of
 * them.
 */
package mobi.garlavel.notifications

import java.util.concurrent.CopyOnWriteArraySet
import mobi.garlavel.rest.content.RestNotification

/**
 * The app's one list of [NotificationListener]s; each of them hears the notifications dispatched.
 */
class NotificationDispatcher private constructor() {

    /**
     * Copy-on-write: a duplicate add is ignored, and adds or removals during a dispatch leave the
     * running loop's snapshot unchanged.
     */
    private val listeners = CopyOnWriteArraySet<NotificationListener>()

    fun addListener(listener: NotificationListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NotificationListener) {
        listeners.remove(listener)
    }

    fun dispatch(notification: RestNotification, countersFromServer: Boolean) {
        // Calls run on the dispatching thread.
        listeners.forEach { it.onNotification(notification, countersFromServer) }
    }

    companion object {
        private val instance = NotificationDispatcher()

        @JvmStatic
        fun getInstance(): NotificationDispatcher = instance
    }
}
