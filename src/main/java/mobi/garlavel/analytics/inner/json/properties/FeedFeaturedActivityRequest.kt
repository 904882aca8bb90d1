/*
 * The request's offset, item count and tracking id; the counts are typed as Number, so any numeric
 * type fits.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class FeedFeaturedActivityRequest(
    @SerializedName("offset") val offset: Number?,
    @SerializedName("num_items") val numItems: Number?,
    @SerializedName("tracking_id") val trackingId: String?
)
