/*
 * Wraps a GdprScreen under "screen"; as a data class it compares by value.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.GdprScreen

data class GdprScreenProperties(
    @SerializedName("screen") val screen: GdprScreen
)
