/*
 * Builds the analytics event for an accepted LGPD screen, with the screen name nested in CCPA
 * screen properties under the Gson key "properties". As a data class, it has value equality.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic
import mobi.garlavel.analytics.inner.json.models.CcpaScreen
import mobi.garlavel.analytics.inner.json.properties.CcpaScreenProperties

data class LgpdAcceptedEvent(
    @SerializedName("properties") val screen: CcpaScreenProperties
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun of(screenName: String): LgpdAcceptedEvent {
            return LgpdAcceptedEvent(CcpaScreenProperties(CcpaScreen(screenName)))
        }
    }
}
