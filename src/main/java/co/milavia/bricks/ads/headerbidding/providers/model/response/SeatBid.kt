/*
 * Groups response bids, with Gson filling the list from the JSON "bid" array.
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.response

import com.google.gson.annotations.SerializedName

internal data class SeatBid(
    @SerializedName("bid")
    val bid: List<LiftoffBid>,
)
