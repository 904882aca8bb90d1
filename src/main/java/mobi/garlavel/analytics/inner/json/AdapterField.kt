package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/** One ad adapter's initialization status as the ads SDK reported it. */
class AdapterField(
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("latency") val latency: Long?
)
