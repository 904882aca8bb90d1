/*
 * Holds the device IP address, which Gson writes under the JSON key "ip".
 */
package co.`milavia`.bricks.ads.headerbidding.providers.model.request

import com.google.gson.annotations.SerializedName

internal data class Device(
    @SerializedName("ip")
    val ip: String,
)
