/*
 * Wraps a single Ad so Gson writes it under "ad".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class AdRewardedProperties(
    @SerializedName("ad")
    val ad: Ad
)
