/*
 * Copies a PushAnalyticsData into a flat Notification snapshot nested under "notification"; the
 * factory of maps the source fields one to one, in constructor order.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.PushAnalyticsData

/** The push a lock-screen action (smile, unsmile, republish) was made on. */
class LockScreenPushProperties(
    @SerializedName("notification") val notification: Notification
) {
    /**
     * fullscreen is the only non-nullable field, so the isFullScreen value copied into it must not
     * be null; every other value here may be null.
     */
    class Notification(
        @SerializedName("type") val type: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("cause") val cause: String?,
        @SerializedName("featured_show_at") val featuredShowAt: Long?,
        @SerializedName("issue_id") val issueId: String?,
        @SerializedName("issue_type") val issueType: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("expanded") val expanded: Boolean?,
        @SerializedName("fullscreen") val fullscreen: Boolean,
        @SerializedName("channel") val channel: String?,
        @SerializedName("visual_type") val visualType: String?
    )

    companion object {
        /**
         * typeId goes to type and isExpanded to expanded; the call is positional, so changing the
         * field order in Notification without changing this call would silently swap values of the
         * same type.
         */
        @JvmStatic
        fun of(data: PushAnalyticsData) = LockScreenPushProperties(Notification(data.typeId, data.text,
            data.contentId, data.cause, data.featuredShowAt, data.issueId, data.issueType, data.title,
            data.isExpanded, data.isFullScreen, data.channel, data.visualType))
    }
}
