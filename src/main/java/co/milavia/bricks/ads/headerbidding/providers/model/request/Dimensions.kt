/*
 * Carries a height and width that Gson maps to the short JSON keys "h" and "w".
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class Dimensions(
    @SerializedName("h")
    val height: Int,
    @SerializedName("w")
    val width: Int,
)
