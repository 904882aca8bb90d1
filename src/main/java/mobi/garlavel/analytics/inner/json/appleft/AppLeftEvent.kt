/*
 * Builds the app-left payload at construction from flat arguments, grouping screen, sticky screen
 * and card into one Screen object placed beside the trigger.
 */
package mobi.garlavel.analytics.inner.json.appleft

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/** The app was left for another one: from which screen, and what made the user leave. */
class AppLeftEvent(screen: String?, stickyScreen: String?, cardName: String?, triggerNum: TriggerNum?) : InnerStatEvent() {

    /**
     * Computed once in the constructor, so later changes elsewhere do not alter an event that has
     * already been built.
     */
    @SerializedName("properties")
    val properties = Properties(Screen(screen, stickyScreen, cardName), triggerNum)

    class Properties(
        @SerializedName("screen") val screen: Screen,
        @SerializedName("trigger") val trigger: TriggerNum?
    )

    class Screen(
        @SerializedName("name") val name: String?,
        @SerializedName("sticky") val sticky: String?,
        @SerializedName("card") val card: String?
    )

    enum class TriggerNum {
        @SerializedName("unknown") UNKNOWN,
        @SerializedName("ad") AD,
        @SerializedName("link") LINK
    }
}
