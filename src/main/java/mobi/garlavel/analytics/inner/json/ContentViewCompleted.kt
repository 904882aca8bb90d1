/*
 * A view completion event made through create(), which builds feed-content properties whose view
 * part carries a time.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class ContentViewCompleted(
    @SerializedName("properties") val properties: FeedContentProperties
) : InnerStatEvent() {
    companion object {
        /**
         * contentSource fills ContentProperty's second slot and contentType its third, with the id
         * null and position as viewPosition. timestampSeconds becomes View.time, alongside isVideo
         * and networkType.
         */
        @JvmStatic
        fun create(feedName: String?, feedPage: String?, channelName: String?, tagName: String?, isVideo: Boolean,
                   timestampSeconds: Long, networkType: String?, position: Int?, contentType: String?,
                   contentSource: String?) = ContentViewCompleted(FeedContentProperties.of(
            feedName, feedPage, channelName, tagName,
            ContentProperty(null, contentSource, contentType, viewPosition = position),
            FeedContentProperties.View(isVideo = isVideo, time = timestampSeconds, networkType = networkType)))
    }
}
