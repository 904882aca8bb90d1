package mobi.garlavel.notifications.channels

/** A notification channel of the app: its id and the name the system settings show for it. */
sealed class Channel(val id: String, val name: String) {

    class Other : Channel("other", "Other")
}
