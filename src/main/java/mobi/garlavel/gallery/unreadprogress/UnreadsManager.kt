package mobi.garlavel.gallery.unreadprogress

import javax.inject.Inject
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.NotificationCounterManager

/**
 * Counts down the unread counter of the menu section on screen as the user sees its unread
 * contents; a reset clears it.
 */
internal class UnreadsManager @Inject constructor(
    private val notificationCounterManager: NotificationCounterManager,
    private val currentMenuItemProvider: CurrentMenuItemProvider
) : IUnreadsManager {

    override fun handleUnreadPageSelected() {
        val counters = notificationCounterManager.counters
        when (currentMenuItemProvider.currentMenuItem) {
            MainMenuItem.FEATURED -> if (counters.featured > 0) {
                notificationCounterManager.replaceCounters(counters.copy(featured = counters.featured - 1))
            }
            MainMenuItem.SUBSCRIPTIONS -> if (counters.subscriptions > 0) {
                notificationCounterManager.replaceCounters(counters.copy(subscriptions = counters.subscriptions - 1))
            }
            else -> Unit
        }
    }

    override fun resetUnreadProgress() {
        val counters = notificationCounterManager.counters
        when (currentMenuItemProvider.currentMenuItem) {
            MainMenuItem.FEATURED -> notificationCounterManager.replaceCounters(counters.copy(featured = 0))
            MainMenuItem.SUBSCRIPTIONS -> notificationCounterManager.replaceCounters(counters.copy(subscriptions = 0))
            else -> Unit
        }
    }
}
