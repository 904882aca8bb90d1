/*
 * Reports a time zone under properties.timezone; init is the static factory for Java callers, and
 * a null zone is stored as is.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class TimeZoneUpdatedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(@SerializedName("timezone") val timezone: String?)

    companion object {
        @JvmStatic
        fun init(timezone: String?) = TimeZoneUpdatedEvent(Properties(timezone))
    }
}
