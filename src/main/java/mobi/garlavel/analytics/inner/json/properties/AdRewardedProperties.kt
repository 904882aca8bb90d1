package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName as c_2
import mobi.garlavel.analytics.inner.json.models.Ad

/**
 * This always holds exactly one non-null ad, so a rewarded event cannot be built without one.
 */
internal data class AdRewardedProperties(
    @c_2("ad")
    val ad: Ad
)
