/*
 * One response bid: its id, the impid it answers, a Double price, and adm and burl strings under
 * matching JSON keys.
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.response

import com.google.gson.annotations.SerializedName

internal data class LiftoffBid(
    @SerializedName("id")
    val id: String,
    @SerializedName("impid")
    val impid: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("adm")
    val adm: String,
    @SerializedName("burl")
    val burl: String,
)
