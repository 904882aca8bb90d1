/*
 * Wraps banner ad tap properties as an in-house event, which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdTappedProperties

class BannerAdTappedEvent(@SerializedName("properties") val properties: BannerAdTappedProperties) : InnerStatEvent()
