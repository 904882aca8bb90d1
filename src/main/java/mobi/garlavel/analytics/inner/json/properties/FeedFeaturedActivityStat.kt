package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** What the user did with the featured feed's items. */
class FeedFeaturedActivityStat(
    @SerializedName("view_time") val viewTime: Number?,
    @SerializedName("viewed") val viewed: Number?,
    @SerializedName("smiled") val smiled: Number?,
    @SerializedName("shared") val shared: Number?,
    @SerializedName("saved") val saved: Number?,
    @SerializedName("republished") val republished: Number?,
    @SerializedName("unsmiled") val unsmiled: Number?,
    @SerializedName("skipped_videos") val skippedVideos: Number?,
    @SerializedName("skipped_images") val skippedImages: Number?
)
