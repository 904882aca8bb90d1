/*
 * Holds one tier name that Gson reads from the JSON key "name".
 */
package co.`milavia`.bricks.ads.google.banner

import com.google.gson.annotations.SerializedName

data class GoogleBannerParameter(
    @SerializedName("name") val tierName: String?
)
