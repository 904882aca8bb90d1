/*
 * A consent refusal event; of(screen) wraps the screen name in CcpaScreen and then in
 * CcpaScreenProperties, written under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.CcpaScreen
import mobi.garlavel.analytics.inner.json.properties.CcpaScreenProperties

class CcpaNotAcceptedEvent(
    @SerializedName("properties") val properties: CcpaScreenProperties
) : InnerStatEvent() {
    companion object {
        /**
         * Lets Java callers write CcpaNotAcceptedEvent.of(screen) without going through Companion.
         */
        @JvmStatic
        fun of(screen: String) = CcpaNotAcceptedEvent(CcpaScreenProperties(CcpaScreen(screen)))
    }
}
