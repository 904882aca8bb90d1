/*
 * A Gson payload that pairs a StartProperty under "start" with a non-null string under
 * "cdn_host_balancer_mode".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.time.StartProperty

class SplashScreenLeftProperties(
    @SerializedName("start") val start: StartProperty,
    @SerializedName("cdn_host_balancer_mode") val cdnHostBalancerMode: String
)
