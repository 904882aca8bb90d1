/*
 * Event whose only payload is the given AdRewardedProperties, serialized under "properties".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

internal data class AdRewardedEvent(
    @SerializedName("properties")
    val properties: AdRewardedProperties
) : InnerStatEvent()
