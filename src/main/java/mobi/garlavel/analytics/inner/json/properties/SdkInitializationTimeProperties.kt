/*
 * Wraps one SdkProperty for Gson under the JSON key "sdk".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

class SdkInitializationTimeProperties(
    @SerializedName("sdk") val sdk: SdkProperty
)
