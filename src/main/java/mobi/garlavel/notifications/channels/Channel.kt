package mobi.garlavel.notifications.channels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A notification channel of the app: its id and the name the system settings show for it. */
sealed class Channel(val id: String, val name: String) : Parcelable {

    @Parcelize
    class Other : Channel("other", "Other")

    /** Chat messages and their per-chat summaries. */
    @Parcelize
    class Chat : Channel("chat", "Chats")

    /** The notice shown while a push's picture loads. */
    @Parcelize
    class Loading : Channel("loading", "Loading")

    /** The debug panel's notices (a received push's data). */
    @Parcelize
    class DebugPanel : Channel("debug_panel", "Debug panel")

    /** The ads debug panel's notice (a tap opens the panel). */
    @Parcelize
    class AdsDebugPanel : Channel("ads_debug_panel", "Ads debug panel")

    /** The featured issue's notifications. */
    sealed class Featured(id: String, name: String) : Channel(id, name) {
        @Parcelize
        class Regular : Featured("featured_regular", "Featured")
    }
}
