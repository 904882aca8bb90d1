package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

/**
 * One impression of an OpenRTB bid request: the banner size and the network's placement.
 */
internal data class Imp(
    @SerializedName("id")
    val id: String,
    @SerializedName("banner")
    val banner: Dimensions,
    @SerializedName("ext")
    val ext: Ext,
)
