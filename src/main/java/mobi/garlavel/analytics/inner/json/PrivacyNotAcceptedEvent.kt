/*
 * Privacy-not-accepted event. The factory wraps the screen string in Screen and ScreenProperties,
 * and @JvmStatic lets Java call the factory directly.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen
import mobi.garlavel.analytics.inner.json.properties.ScreenProperties

class PrivacyNotAcceptedEvent(
    @SerializedName("properties") val properties: ScreenProperties
) : InnerStatEvent() {
    companion object {
        @JvmStatic
        fun of(screen: String) = PrivacyNotAcceptedEvent(ScreenProperties(Screen(screen)))
    }
}
