/*
 * The JSON nests as properties.preference, holding source, type, old_value and new_value, each of
 * which may be null.
 */
package mobi.garlavel.analytics.inner.json

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

/** A feed preference changed on a screen: which one, from what to what. */
class PreferenceUpdatedEvent(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(@SerializedName("preference") val preference: Preference)

    class Preference(
        @SerializedName("source") val source: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("old_value") val oldValue: String?,
        @SerializedName("new_value") val newValue: String?
    )

    /**
     * Both annotations have SOURCE retention, so they only guide lint at compile time and add
     * nothing to the JSON or to runtime checks. PreferenceType names category, content_type and
     * both.
     */
    @StringDef
    @Retention(AnnotationRetention.SOURCE)
    annotation class PreferenceSource

    @StringDef("category", "content_type", "both")
    @Retention(AnnotationRetention.SOURCE)
    annotation class PreferenceType
}
