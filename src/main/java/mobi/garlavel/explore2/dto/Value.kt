/*
 * Describes one compilation entry with id, type, title, share link and optional tab id, wrapping a
 * typed context.
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Feed

data class Value<D, T: FeedProvider<D>>(
        val id: String,
        val type: String,
        val title: String,
        @SerializedName("share_url") val shareUrl: String,
        @SerializedName("tab_id") val tabId: Int?,
        val context: T
) : FeedProvider<D> {
    /**
     * Read on every access, so a Data's feed resolves through here to the context's own feed.
     */
    override val feed: Feed<D>
        get() = context.feed
}
