/*
 * Wraps skipped-ad properties as an in-house event, which Gson writes under the JSON key
 * "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.AdSkippedProperties

class AdSkippedEvent(@SerializedName("properties") val properties: AdSkippedProperties) : InnerStatEvent()
