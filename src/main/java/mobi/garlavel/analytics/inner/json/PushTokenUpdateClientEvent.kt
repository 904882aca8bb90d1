/*
 * Event carrying a ready-made PushTokenUpdateClientProperties under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties

class PushTokenUpdateClientEvent(
    @SerializedName("properties") val properties: PushTokenUpdateClientProperties
) : InnerStatEvent()
