/*
 * Wraps banner ad view properties as an in-house event, which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdViewedProperties

class BannerAdViewedEvent(@SerializedName("properties") val properties: BannerAdViewedProperties) : InnerStatEvent()
