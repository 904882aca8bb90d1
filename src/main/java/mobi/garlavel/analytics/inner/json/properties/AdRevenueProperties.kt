/*
 * Combines an ad's revenue with the user's experiments and, when known, the feed; feed may be
 * null, but revenue and experiments may not.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.AdRevenue
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed

class AdRevenueProperties(
    @SerializedName("feed") val feed: Feed?,
    @SerializedName("revenue") val revenue: AdRevenue,
    @SerializedName("experiments") val experiments: Experiments
)
