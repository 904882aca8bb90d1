package mobi.garlavel.notifications

/**
 * The view a push notification is shown in: the system's default one or the app's custom one.
 */
enum class NotificationViewType {
    DEFAULT,
    CUSTOM
}
