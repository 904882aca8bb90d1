package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

/** What a featured feed response held (counts and minimums), as the feed's model kept them. */
class FeedFeaturedActivityResponse(
    @SerializedName("num_videos") val numVideos: Number?,
    @SerializedName("num_items") val numItems: Number?,
    @SerializedName("num_images") val numImages: Number?,
    @SerializedName("min_smiles") val minSmiles: Number?,
    @SerializedName("min_smile_rate") val minSmileRate: Number?,
    @SerializedName("num_risk1") val numRisk1: Number?,
    @SerializedName("num_risk2") val numRisk2: Number?,
    @SerializedName("num_risk3") val numRisk3: Number?,
    @SerializedName("num_with_user_actions") val numWithUserActions: Number?,
    @SerializedName("min_views") val minViews: Number?
)
