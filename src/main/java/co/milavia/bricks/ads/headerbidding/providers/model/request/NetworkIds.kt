/*
 * Wraps a placement id, which Gson serializes under the lowercase key "placementid".
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class NetworkIds(
    @SerializedName("placementid")
    val placementId: String,
)
