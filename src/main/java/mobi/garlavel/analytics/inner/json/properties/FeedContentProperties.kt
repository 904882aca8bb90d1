package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/**
 * The properties most content events share: the feed (with its channel and tag when it has them),
 * the content and how it was seen. Gson leaves out what stays null.
 */
class FeedContentProperties @JvmOverloads constructor(
    @SerializedName("feed") val feed: FeedProperty,
    @SerializedName("content") val content: ContentProperty?,
    @SerializedName("channel") val channel: ChannelProperty?,
    @SerializedName("tag") val tag: TagProperty?,
    @SerializedName("view") val view: View? = null
) {
    class View(
        @SerializedName("is_video") val isVideo: Boolean? = null,
        @SerializedName("is_read") val isRead: Boolean? = null,
        @SerializedName("is_zoomed_in") val isZoomedIn: Boolean? = null,
        @SerializedName("is_shared") val isShared: Boolean? = null,
        @SerializedName("time") val time: Long? = null,
        @SerializedName("network_type") val networkType: String? = null
    )

    companion object {
        @JvmStatic
        fun of(feedName: String?, feedPage: String?, channelName: String?, tagName: String?, content: ContentProperty?,
               view: View?) = FeedContentProperties(
            FeedProperty(feedName, feedPage),
            content,
            channelName?.let { ChannelProperty(it) },
            tagName?.let { TagProperty(it) },
            view
        )
    }
}
