/*
 * The ext object of an OpenRTB impression, carrying its network ids.
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class Ext(
    @SerializedName("networkids")
    val networkIds: NetworkIds,
)
