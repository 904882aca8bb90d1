/*
 * An inner-stats event whose JSON carries a properties object holding a nullable source string.
 */
package mobi.garlavel.inappupdate.analytics

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

/** The in-app update offer was shown; source is where. */
class InAppUpdateViewedAnalyticsEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(@SerializedName("source") val source: String?)

    companion object {
        @JvmStatic
        fun of(source: String?) = InAppUpdateViewedAnalyticsEvent(Properties(source))
    }
}
