/*
 * Map-user-tapped event. properties stays null until setProperties wraps the given User, and only
 * this class can assign it.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.messenger.properties.User

class MapUserTapped : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(user: User) {
        properties = Properties(user)
    }

    class Properties(@SerializedName("user") val user: User)
}
