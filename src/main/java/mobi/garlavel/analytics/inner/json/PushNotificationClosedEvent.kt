/*
 * Push-closed event. properties stays null until setProperties builds a NotificationProperty from
 * the identifying fields and the plain text.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.NotificationProperty

class PushNotificationClosedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(
        type: String?, subType: String?, uid: String?, source: String?, groupId: String?, id: String?,
        stat: Int?, plainText: String?
    ) {
        // The first seven values go by position, then text is named, so silent and every field
        // after text keep NotificationProperty's defaults.
        properties = Properties(NotificationProperty(type, subType, uid, source, groupId, id, stat, text = plainText))
    }

    class Properties(@SerializedName("notification") val notification: NotificationProperty)
}
