/*
 * Gson-serialized analytics event that reports which preference was viewed and where it was viewed
 * from, as properties.preference with string source and type fields.
 */
package mobi.garlavel.analytics.inner.json

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class PreferenceViewedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    data class Properties(
        @SerializedName("preference") val preference: Preference
    )

    data class Preference(
        @PreferenceSource
        @SerializedName("source") val source: String,
        @PreferenceType
        @SerializedName("type") val type: String
    )

    /**
     * StringDef lets Android lint flag source or type values other than the companion constants
     * below, while Gson does not check them at runtime.
     */
    @StringDef(SOURCE_PROFILE, SOURCE_ONBOARDING, SOURCE_ELEMENT)
    annotation class PreferenceSource

    @StringDef(TYPE_CATEGORY, TYPE_CONTENT_TYPE, TYPE_BOTH)
    annotation class PreferenceType

    companion object {
        const val SOURCE_PROFILE = "profile"
        const val SOURCE_ONBOARDING = "onboarding"
        const val SOURCE_ELEMENT = "garlavel_element"

        const val TYPE_CATEGORY = "category"
        const val TYPE_CONTENT_TYPE = "content_type"
        const val TYPE_BOTH = "both"
    }
}
