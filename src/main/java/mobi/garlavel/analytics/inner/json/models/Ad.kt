package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName

/** The ad that an ad event reports; Gson leaves out the fields that stay null. */
data class Ad(
    @SerializedName("ad_type") val adType: String? = null,
    @SerializedName("tier_name") val tierName: String? = null,
    @SerializedName("is_loaded") val isLoaded: Boolean? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("took_ms") val tookMs: Long? = null,
    @SerializedName("is_timedout") val isTimedout: Boolean? = null,
    @SerializedName("ad_id_nonsecure") val adIdNonsecure: String? = null,
    @SerializedName("ad_id_hash") val adIdHash: String? = null,
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("ad_unit") val adUnit: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName("round") val round: Int? = null,
    @SerializedName("fraud_sensor_tracked") val fraudSensorTracked: Boolean? = null,
    @SerializedName("retry_position") val retryPosition: Long? = null
)
