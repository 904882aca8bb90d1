/*
 * A share popup view event whose serialized properties are a FeedContentProperties, built either
 * directly or from the flat Properties holder.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class ContentSharingPopupViewedEvent(
    @SerializedName("properties") val properties: FeedContentProperties
) : InnerStatEvent() {

    /**
     * Converts the holder at once; only the resulting FeedContentProperties is kept and
     * serialized.
     */
    constructor(properties: Properties) : this(properties.toFeedContent())

    /** feed, feed page, channel, tag, content id, content name and the popup's mode, as called. */
    class Properties(
        private val feedName: String?, private val feedPage: String?, private val channelName: String?,
        private val tagName: String?, private val contentId: String?, private val contentName: String?,
        private val mode: String?
    ) {
        // Unlike ContentSharedEvent, no channelId is passed to ContentProperty, and the view part
        // is null.
        fun toFeedContent() = FeedContentProperties.of(feedName, feedPage, channelName, tagName,
            ContentProperty(contentId, contentName, mode), null)
    }
}
