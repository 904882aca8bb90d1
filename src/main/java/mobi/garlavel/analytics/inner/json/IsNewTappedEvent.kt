/*
 * Tap event whose only property, another_tab, is fixed from the constructor argument when the
 * event is made.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class IsNewTappedEvent(isOnAnotherTab: Boolean) : InnerStatEvent() {

    @SerializedName("properties")
    val properties = Properties(isOnAnotherTab)

    class Properties(@SerializedName("another_tab") val anotherTab: Boolean)
}
