/*
 * Holds the site id, tier name and placement id that Gson reads from the JSON keys siteId, name
 * and placementId.
 */
package com.google.mobileads

import com.google.gson.annotations.SerializedName

internal data class VerizonData(
    @SerializedName("siteId") val siteId: String,
    @SerializedName("name") val tierName: String,
    @SerializedName("placementId") val placementId: String
)
