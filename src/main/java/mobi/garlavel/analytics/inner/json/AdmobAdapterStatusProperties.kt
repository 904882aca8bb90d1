/*
 * Holds one AdapterField, which Gson writes under the key "adapter".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class AdmobAdapterStatusProperties(
    @SerializedName("adapter") val adapter: AdapterField
)
