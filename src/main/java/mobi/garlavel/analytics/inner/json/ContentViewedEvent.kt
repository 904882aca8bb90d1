/*
 * A content view event whose feed-content properties stay null until setProperties is called.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class ContentViewedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: FeedContentProperties? = null
        private set

    fun setProperties(feedName: String?, feedPage: String?, channelName: String?, tagName: String?, isVideo: Boolean,
                      isRead: Boolean?, networkType: String?, position: Int?, contentType: String?, contentSource: String?) {
        // Same layout as ContentViewCompleted.create, but the view part carries isRead instead of
        // a time; the id stays null and position goes to viewPosition.
        properties = FeedContentProperties.of(feedName, feedPage, channelName, tagName,
            ContentProperty(null, contentSource, contentType, viewPosition = position),
            FeedContentProperties.View(isVideo = isVideo, isRead = isRead, networkType = networkType))
    }
}
