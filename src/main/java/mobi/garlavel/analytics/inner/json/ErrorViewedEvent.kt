/*
 * Error-viewed event whose properties stay null until setProperties runs. That method nests the
 * feed, page, channel and tag into a FeedContentProperties with no content or view part, and sets
 * it beside the error and the source screen.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class ErrorViewedEvent : InnerStatEvent() {

    /**
     * Only this class can assign it, so a caller must go through setProperties before the event is
     * sent.
     */
    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(error: ErrorProperty?, feedName: String?, feedPage: String?, channelName: String?, tagName: String?,
                      sourceScreen: String?) {
        properties = Properties(error, FeedContentProperties.of(feedName, feedPage, channelName, tagName, null, null),
            sourceScreen)
    }

    class Properties(
        @SerializedName("error") val error: ErrorProperty?,
        @SerializedName("feed_content") val feedContent: FeedContentProperties,
        @SerializedName("source_screen") val sourceScreen: String?
    )
}
