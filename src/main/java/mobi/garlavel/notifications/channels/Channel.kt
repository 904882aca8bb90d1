package mobi.garlavel.notifications.channels

/** A notification channel of the app: its id and the name the system settings show for it. */
sealed class Channel(val id: String, val name: String) {

    class Other : Channel("other", "Other")

    /** Chat messages and their per-chat summaries. */
    class Chat : Channel("chat", "Chats")

    /** The featured issue's notifications. */
    sealed class Featured(id: String, name: String) : Channel(id, name) {
        class Regular : Featured("featured_regular", "Featured")
    }
}
