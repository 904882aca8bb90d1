/*
 * Holds an ad's revenue, bid prices, dynamic floor and placement for the ad revenue properties.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

/**
 * adType is the only non-nullable field, so a record cannot be built without it.
 */
class AdRevenue(
    @SerializedName("ad_type") val adType: String,
    @SerializedName("tier_name") val tierName: String?,
    @SerializedName("revenue") val revenue: Double?,
    @SerializedName("max_bid_price") val maxBidPrice: Double?,
    @SerializedName("max_bid_price_last_action") val maxBidPriceLastAction: Double?,
    @SerializedName("placement") val placement: String?,
    @SerializedName("dynamic_floor_applovin") val dynamicFloorApplovin: Double?,
    @SerializedName("ad_unit") val adUnit: String?,
    @SerializedName("height") val height: String?
)
