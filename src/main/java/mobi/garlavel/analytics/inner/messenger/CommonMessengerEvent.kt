/*
 * An InnerStatEvent that is built empty and filled in afterwards: setProperties wraps the chat,
 * the message and the user into one Properties object, which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.messenger

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.messenger.properties.Chat
import mobi.garlavel.analytics.inner.messenger.properties.Message
import mobi.garlavel.analytics.inner.messenger.properties.User

/** A chat event: the chat, and where it applies the message and the user concerned. */
class CommonMessengerEvent : InnerStatEvent() {

    /**
     * Stays null until setProperties is called, and only this class can assign it.
     */
    @SerializedName("properties")
    var properties: Properties? = null
        private set

    /**
     * Replaces any earlier payload as a whole; any argument may be null.
     */
    fun setProperties(chat: Chat?, message: Message?, user: User?) {
        properties = Properties(chat, message, user)
    }

    class Properties(
        @SerializedName("chat") val chat: Chat?,
        @SerializedName("message") val message: Message?,
        @SerializedName("user") val user: User?
    )
}
