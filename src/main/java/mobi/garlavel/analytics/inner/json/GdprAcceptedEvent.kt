/*
 * GDPR-accepted event. The factory wraps a screen name in GdprScreen and GdprScreenProperties, and
 * @JvmStatic lets Java call GdprAcceptedEvent.of directly.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprAcceptedEvent(
    @SerializedName("properties") val screen: GdprScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screenName: String) = GdprAcceptedEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
