/*
 * A make-meme tap event that takes ready-made properties: feed and content are required, while
 * channel and tag may be null. Gson nests them under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty
import mobi.garlavel.analytics.inner.json.properties.TagProperty

class ContentMakeMemeTappedEvent(
    @SerializedName("properties") val properties: ContentMakeMemeTappedProperties
) : InnerStatEvent() {

    /**
     * Only channel and tag are nullable; feed and content must be supplied to build the event.
     */
    class ContentMakeMemeTappedProperties(
        @SerializedName("feed") val feed: FeedProperty,
        @SerializedName("content") val content: ContentProperty,
        @SerializedName("channel") val channel: ChannelProperty?,
        @SerializedName("tag") val tag: TagProperty?
    )
}
