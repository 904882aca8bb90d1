/*
 * Push-received event. properties stays null until setProperties copies the push fields into a
 * NotificationProperty, which is written under properties.notification.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.NotificationProperty

/** A push that reached the app; pushes are Strings here where the shown event has typed values. */
class PushReceivedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(
        type: String?, subType: String?, uid: String?, source: String?, groupId: String?, id: String?,
        stat: Int?, silent: Boolean, text: String?, receivedAt: Long?, provider: String?, channels: String?,
        dfpId: String?, actions: String?, online: Boolean?, notificationId: Int?, contentId: String?,
        parentPush: String?, originId: String?
    ) {
        // The arguments go to NotificationProperty by position. The explicit null fills the slot
        // after online, where NotificationShownEvent passes radio; without it, notificationId and
        // every later value would shift one slot and land in the wrong parameter.
        properties = Properties(NotificationProperty(type, subType, uid, source, groupId, id, stat, silent, text,
            receivedAt, provider, channels, dfpId, actions, online, null, notificationId, contentId, parentPush, originId))
    }

    class Properties(@SerializedName("notification") val notification: NotificationProperty)
}
