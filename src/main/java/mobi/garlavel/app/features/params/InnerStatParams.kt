package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import org.json.JSONArray

open class InnerStatParams : GarlaVelTypedAppSetting("garlavel_stats") {

    /** A JSON array of seconds, e.g. "[60, 300]". */
    open val dispatchIntervalRaw: String by parameter("dispatch_interval_sec", DEFAULT_INTERVALS.toString())

    /**
     * The intervals, in seconds, at which collected stats are sent; the default ones when the
     * backend's array does not parse.
     */
    val dispatchIntervalSec: List<Long>
        get() = runCatching {
            val array = JSONArray(dispatchIntervalRaw)
            List(array.length()) { array.getLong(it) }
        }.getOrNull()?.takeIf { it.isNotEmpty() } ?: DEFAULT_INTERVALS

    companion object {
        val DEFAULT_INTERVALS: List<Long> = listOf(60L)
    }
}
