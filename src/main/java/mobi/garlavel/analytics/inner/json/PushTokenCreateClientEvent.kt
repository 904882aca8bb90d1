/*
 * Event carrying a ready-made PushTokenCreateClientProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties

class PushTokenCreateClientEvent(
    @SerializedName("properties") val properties: PushTokenCreateClientProperties
) : InnerStatEvent()
