/*
 * An InnerStatEvent holding one screen name, serialized by Gson under "properties" through the
 * backing-field annotation; the static of() factory wraps the name in GdprScreen and
 * GdprScreenProperties.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen
import mobi.garlavel.analytics.inner.json.properties.GdprScreenProperties

class GdprPreferenceResetEvent(
    @field:SerializedName("properties")
    val screen: GdprScreenProperties,
) : InnerStatEvent() {

    companion object {

        @JvmStatic
        fun of(screenName: String): GdprPreferenceResetEvent =
            GdprPreferenceResetEvent(GdprScreenProperties(GdprScreen(screenName)))
    }
}
