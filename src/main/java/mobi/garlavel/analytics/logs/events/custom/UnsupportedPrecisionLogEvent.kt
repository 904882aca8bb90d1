package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/** An ad revenue came in a precision the app does not count, so its revenue was not tracked. */
class UnsupportedPrecisionLogEvent(
    @SerializedName("unsupported_precision_value") val value: String,
    @SerializedName("unsupported_precision_tier") val tierName: String?,
    @SerializedName("unsupported_precision_ad_unit") val adUnit: String?
) : LogEvent()
