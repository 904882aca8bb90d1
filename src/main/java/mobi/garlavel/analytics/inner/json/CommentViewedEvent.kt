/*
 * A comment view event built in its constructor. sourceScreen and contentSource sit at the top
 * level of "properties", while the comment and feed fields are nested.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** A comment seen in the comments of a content, with the feed the content was opened from. */
class CommentViewedEvent(
    sourceScreen: String?, commentId: String?, isReply: Boolean, parentCommentId: String?, date: String?,
    state: String?, feedName: String?, channelName: String?, tagName: String?, contentSource: String?
) : InnerStatEvent() {

    /**
     * The arguments fill the groups in order: commentId, isReply, parentCommentId, date and state
     * make Comment, and feedName, channelName and tagName make Feed.
     */
    @SerializedName("properties")
    val properties = Properties(
        sourceScreen,
        Comment(commentId, isReply, parentCommentId, date, state),
        Feed(feedName, channelName, tagName),
        contentSource
    )

    class Properties(
        @SerializedName("source_screen") val sourceScreen: String?,
        @SerializedName("comment") val comment: Comment,
        @SerializedName("feed") val feed: Feed,
        @SerializedName("content_source") val contentSource: String?
    )

    /**
     * isReply is a non-null Boolean, so it is always present; every other field may be null.
     */
    class Comment(
        @SerializedName("id") val id: String?,
        @SerializedName("is_reply") val isReply: Boolean,
        @SerializedName("parent_id") val parentId: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("state") val state: String?
    )

    class Feed(
        @SerializedName("name") val name: String?,
        @SerializedName("channel") val channel: String?,
        @SerializedName("tag") val tag: String?
    )
}
