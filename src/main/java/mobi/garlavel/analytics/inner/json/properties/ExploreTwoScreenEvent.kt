/*
 * Builds Properties from the open source at construction and sends it as properties.open_source; a
 * null source is kept.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class ExploreTwoScreenEvent(openSource: String?) : InnerStatEvent() {
    @SerializedName("properties")
    val properties = Properties(openSource)

    class Properties(@SerializedName("open_source") val openSource: String?)
}
