/*
 * Wraps the social network name and the feed name in Social and Feed at construction; both objects
 * always exist, and only their names may be null.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.models.Feed

class ExploreTwoCompilationShareEvent(socialNetwork: String?, feedName: String?) : InnerStatEvent() {
    @SerializedName("properties")
    val properties = Properties(Social(socialNetwork), Feed(feedName))

    class Properties(
        @SerializedName("social") val social: Social,
        @SerializedName("feed") val feed: Feed
    )

    /**
     * Holds just a network name, sent under "name".
     */
    class Social(@SerializedName("name") val name: String?)
}
