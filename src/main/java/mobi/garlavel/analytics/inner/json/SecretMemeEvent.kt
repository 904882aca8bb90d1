/*
 * Builds the analytics event for a secret meme being shown. The content id, view position and feed
 * name are nested under "properties" for Gson.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.properties.ContentProperty
import mobi.garlavel.analytics.inner.json.properties.FeedProperty

data class SecretMemeEvent(
    @SerializedName("properties") val properties: SecretMemeShownProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun create(feedName: String, contentId: String, viewPosition: Int): SecretMemeEvent {
            // create always passes a null feed error, because this event only reports a successful
            // display.
            val secretMemeShownProperty = SecretMemeShownProperties(
                ContentProperty(
                    contentId = contentId,
                    viewPosition = viewPosition
                ),
                FeedProperty(
                    feedName = feedName,
                    error = null
                )
            )
            return SecretMemeEvent(secretMemeShownProperty)
        }
    }

    class SecretMemeShownProperties(
        @field:SerializedName("content") val content: ContentProperty,
        @field:SerializedName("feed") val feed: FeedProperty
    )
}
