/*
 * Wraps banner ad request properties as an in-house event, which Gson writes under the JSON key
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.BannerAdRequestedProperties

class BannerAdRequestedEvent(@SerializedName("properties") val properties: BannerAdRequestedProperties) : InnerStatEvent()
