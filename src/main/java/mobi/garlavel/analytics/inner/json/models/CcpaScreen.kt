/*
 * Names a Ccpa screen; as a data class it compares by name.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

data class CcpaScreen(
    @SerializedName("name") val name: String
)
