/*
 * Parsed response holding an id and seat bids, where each seat bid holds a list of LiftoffBid
 * entries.
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.response

import com.google.gson.annotations.SerializedName

internal data class KeywordResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("seatbid")
    val seatBid: List<SeatBid>,
)
