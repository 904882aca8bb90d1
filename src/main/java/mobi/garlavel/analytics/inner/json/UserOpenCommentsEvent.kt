/*
 * Assembles a nested payload in which init reads the id and type from a GarlaVel item and takes
 * every other value from its own arguments.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.GarlaVel

/** Comments of a content opened: how, whether on a reply, and the feed the content is in. */
class UserOpenCommentsEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(
        @SerializedName("content") val content: Content,
        @SerializedName("opened") val opened: String?,
        @SerializedName("is_reply") val isReply: Boolean?,
        @SerializedName("feed") val feed: Feed
    )

    /**
     * source is filled from the feedSource argument of init rather than from the item.
     */
    class Content(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("source") val source: String?
    )

    /**
     * Holds names only; unlike FeedContentProperties, a null channel or tag still gives this
     * object, just with null fields.
     */
    class Feed(
        @SerializedName("name") val name: String?,
        @SerializedName("channel") val channel: String?,
        @SerializedName("tag") val tag: String?
    )

    companion object {
        /**
         * garlaVel must not be null because its id and type are read directly; Content and Feed
         * are always created, even when every name is null.
         */
        @JvmStatic
        fun init(garlaVel: GarlaVel, openedAction: String?, isReply: Boolean?, feedName: String?, channelName: String?,
                 tagName: String?, feedSource: String?) = UserOpenCommentsEvent(Properties(
            Content(garlaVel.id, garlaVel.type, feedSource), openedAction, isReply, Feed(feedName, channelName, tagName)))
    }
}
