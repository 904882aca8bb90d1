/*
 * Builds the analytics event for a declined LGPD screen, with the screen name wrapped in CCPA
 * screen properties and serialized by Gson under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.models.CcpaScreen
import mobi.garlavel.analytics.inner.json.properties.CcpaScreenProperties

class LgpdNotAcceptedEvent(
    @SerializedName("properties") val screen: CcpaScreenProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun of(screenName: String): LgpdNotAcceptedEvent {
            return LgpdNotAcceptedEvent(CcpaScreenProperties(CcpaScreen(screenName)))
        }
    }
}
