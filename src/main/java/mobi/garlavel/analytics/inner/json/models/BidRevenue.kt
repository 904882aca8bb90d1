/*
 * A bid's revenue by ad type and tier; only adType is required.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class BidRevenue(
    @SerializedName("ad_type") val adType: String,
    @SerializedName("tier_name") val tierName: String?,
    @SerializedName("revenue") val revenue: Double?
)
