package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import org.json.JSONArray

open class NativeAdRetryTimeParams : GarlaVelTypedAppSetting("native_ad_retry_time_android") {

    /** A JSON array of seconds between the retries of a failed native ad, e.g. "[5, 10, 30]". */
    open val retryTimeRaw: String by parameter("retry_time_sec", DEFAULT_RETRY_SEC.toString())

    /** The retry times in milliseconds; the default ones when the backend's array does not parse. */
    val retryTimeArrayInMillis: List<Long>
        get() = (
            runCatching {
                val array = JSONArray(retryTimeRaw)
                List(array.length()) { array.getLong(it) }
            }.getOrNull()?.takeIf { it.isNotEmpty() } ?: DEFAULT_RETRY_SEC
        ).map { TimeUnit.SECONDS.toMillis(it) }

    companion object {
        val DEFAULT_RETRY_SEC: List<Long> = listOf(5L, 10L, 30L)
    }
}
