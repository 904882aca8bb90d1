package mobi.garlavel.notifications.badge

/** Sets the launcher's badge count one way; false where that way does not apply. */
interface NotificationBadgeInteractor {
    fun showBadge(count: Int): Boolean
}
