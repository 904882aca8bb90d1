/*
 * Builds its properties at construction by wrapping the feed name in a Feed, which is always
 * created even when the name is null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Feed

class ExploreTwoCompilationEvent(feedName: String?) : InnerStatEvent() {
    @SerializedName("properties")
    val properties = Properties(Feed(feedName))

    class Properties(@SerializedName("feed") val feed: Feed)
}
