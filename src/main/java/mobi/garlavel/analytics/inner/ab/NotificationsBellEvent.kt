package mobi.garlavel.analytics.inner.ab

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/** The bell on a user's profile: subscribing to or unsubscribing from that user's updates. */
class NotificationsBellEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(cabinetUid: String) {
        properties = Properties(User(cabinetUid))
    }

    class Properties(@SerializedName("user") val user: User)

    class User(@SerializedName("id") val id: String)
}
