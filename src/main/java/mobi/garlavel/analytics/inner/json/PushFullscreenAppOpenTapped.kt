/*
 * Tap on the app-open action of a fullscreen push. create packs the push fields into a
 * NotificationProperty, which is written under properties.notification.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.NotificationProperty

class PushFullscreenAppOpenTapped(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(@SerializedName("notification") val notification: NotificationProperty)

    companion object {
        /**
         * The 15 arguments fill NotificationProperty's first 15 parameters by position, ending
         * with online. Any later parameters, such as radio or notificationId, keep their defaults.
         */
        @JvmStatic
        fun create(
            type: String?, subType: String?, uid: String?, source: String?, groupId: String?, id: String?,
            stat: Int?, silent: Boolean, text: String?, receivedAt: Long?, provider: String?, channels: String?,
            dfpId: String?, actions: String?, online: Boolean?
        ) = PushFullscreenAppOpenTapped(Properties(NotificationProperty(type, subType, uid, source, groupId, id, stat,
            silent, text, receivedAt, provider, channels, dfpId, actions, online)))
    }
}
