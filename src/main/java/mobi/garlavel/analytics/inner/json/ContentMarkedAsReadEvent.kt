/*
 * A mark-as-read event whose properties hold only the content; they stay null until setProperties
 * is called.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.ContentProperty

class ContentMarkedAsReadEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    /**
     * contentId is non-null here, unlike in ContentBoostViewedEvent.setProperties.
     */
    fun setProperties(contentId: String) {
        properties = Properties(ContentProperty(contentId))
    }

    class Properties(@SerializedName("content") val content: ContentProperty)
}
