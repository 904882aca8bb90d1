/*
 * Gson target for a Fyber server parameter with keys spot_id, app_id and name.
 */
package com.google.mobileads

import com.google.gson.annotations.SerializedName

data class FyberBannerData(
    @SerializedName("spot_id")
    val spotId: String,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("name")
    val tierName: String
)
