/*
 * Map-onboarding-viewed event. properties stays null until setProperties wraps the possibly null
 * screen name in a Screen.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

class MapOnboardingViewed : InnerStatEvent() {

    @SerializedName("properties")
    var properties: Properties? = null
        private set

    fun setProperties(screenName: String?) {
        properties = Properties(Screen(screenName))
    }

    class Properties(@SerializedName("screen") val screen: Screen)
}
