/*
 * A content share event. setProperties combines feed, content and the social network into
 * "feed_content" and "social", replacing any earlier properties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedContentProperties

class ContentSharedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(feedName: String?, feedPage: String?, channelName: String?, tagName: String?, contentId: String?,
                      channelId: String?, socialNetwork: String?, contentName: String?, mode: String?) {
        // The content gets id, name, mode and channelId in ContentProperty's positional order, and
        // the view part is null. socialNetwork becomes social.name.
        properties = Properties(
            FeedContentProperties.of(feedName, feedPage, channelName, tagName,
                ContentProperty(contentId, contentName, mode, channelId), null),
            Social(socialNetwork)
        )
    }

    class Properties(
        @SerializedName("feed_content") val feedContent: FeedContentProperties,
        @SerializedName("social") val social: Social
    )

    class Social(@SerializedName("name") val name: String?)
}
