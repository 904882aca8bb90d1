/*
 * A comment share event built entirely in its constructor, with feed, comment and screen groups
 * under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** A comment shared from a content's comments; the content and feed it belongs to ride along. */
class CommentSharedEvent(
    screen: String?, contentId: String, contentSticky: String?, req: String?, vmId: String,
    image: String, recentlyTrending: Boolean, state: String, mId: String?, stickyScreen: String?, cardName: String?
) : InnerStatEvent() {

    /**
     * Constructor arguments map by position onto fields with other names. screen goes to
     * feed.name, contentSticky to feed.channel and req to feed.tag. vmId goes to
     * comment.content_name, image to comment.is_reply, state to comment.id and mId to
     * comment.channel_id. stickyScreen goes to screen.opened and cardName to screen.ugc_image.
     */
    @SerializedName("properties")
    val properties = Properties(
        Feed(screen, contentSticky, req),
        Content(contentId, vmId, image, recentlyTrending, state, mId),
        Screen(stickyScreen, cardName)
    )

    class Properties(
        @SerializedName("feed") val feed: Feed,
        @SerializedName("comment") val comment: Content,
        @SerializedName("screen") val screen: Screen
    )

    class Feed(
        @SerializedName("name") val name: String?,
        @SerializedName("channel") val channel: String?,
        @SerializedName("tag") val tag: String?
    )

    /**
     * isReply is a String here, unlike the Boolean isReply in CommentViewedEvent.
     */
    class Content(
        @SerializedName("content_id") val contentId: String,
        @SerializedName("content_name") val contentName: String,
        @SerializedName("is_reply") val isReply: String,
        @SerializedName("recently_trending") val recentlyTrending: Boolean,
        @SerializedName("id") val id: String,
        @SerializedName("channel_id") val channelId: String?
    )

    class Screen(
        @SerializedName("opened") val opened: String?,
        @SerializedName("ugc_image") val ugcImage: String?
    )
}
