/*
 * Pairs a bid revenue record with the user's experiment variants; neither may be null.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

class BidRevenueProperties(
    @SerializedName("revenue") val revenue: BidRevenue,
    @SerializedName("experiments") val experiments: Experiments
)
