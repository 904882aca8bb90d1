package mobi.garlavel.notifications

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's one list of [NotificationListener]s.
 */
class NotificationDispatcher private constructor() {

    private val listeners = CopyOnWriteArraySet<NotificationListener>()

    fun addListener(listener: NotificationListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NotificationListener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = NotificationDispatcher()

        @JvmStatic
        fun getInstance(): NotificationDispatcher = instance
    }
}
