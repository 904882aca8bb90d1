/*
 * The viewed banner's Ad and, when there is one, its feed; the same shape as the tapped event.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

class BannerAdViewedProperties(
    @SerializedName("ad") val ad: Ad,
    @SerializedName("feed") val feed: Feed?
)
