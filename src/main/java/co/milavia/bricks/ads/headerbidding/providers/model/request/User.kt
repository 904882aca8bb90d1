/*
 * Wraps the buyer uid, which Gson reads and writes as "buyeruid".
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class User(
    @SerializedName("buyeruid")
    val buyerUid: String,
)
