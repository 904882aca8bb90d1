/*
 * Converts the feed, channel and tag names it is given into the shared FeedContentProperties
 * payload once, at construction.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class UnreadsZeroEvent(properties: Properties) : InnerStatEvent() {

    @SerializedName("properties")
    val properties: FeedContentProperties = properties.toFeedContent()

    class Properties(private val feedName: String?, private val channelName: String?, private val tagName: String?) {
        // Page, content and view are passed as null; a null channel or tag name yields no
        // ChannelProperty or TagProperty.
        fun toFeedContent() = FeedContentProperties.of(feedName, null, channelName, tagName, null, null)
    }
}
