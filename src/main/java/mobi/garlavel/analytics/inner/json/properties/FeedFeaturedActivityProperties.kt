/*
 * Groups the featured feed's response summary, request parameters and user activity stats; all
 * three parts are required.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class FeedFeaturedActivityProperties(
    @SerializedName("response") val response: FeedFeaturedActivityResponse,
    @SerializedName("request") val request: FeedFeaturedActivityRequest,
    @SerializedName("stat") val stat: FeedFeaturedActivityStat
)
