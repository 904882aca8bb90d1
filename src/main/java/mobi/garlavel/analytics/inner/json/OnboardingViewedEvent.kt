/*
 * Onboarding-viewed event: the constructor's trigger string becomes the Screen under
 * properties.screen when the event is made.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Screen

class OnboardingViewedEvent(trigger: String?) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(Screen(trigger))

    class Properties(@SerializedName("screen") val screen: Screen)
}
