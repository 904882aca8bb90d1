/*
 * Wraps a CcpaScreen under "screen"; as a data class it compares by value.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.CcpaScreen

data class CcpaScreenProperties(
    @SerializedName("screen") val screen: CcpaScreen
)
