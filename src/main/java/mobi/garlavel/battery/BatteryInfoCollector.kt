package mobi.garlavel.battery

import javax.inject.Inject
import mobi.garlavel.app.features.params.BatteryAnalyticsParams

/**
 * The battery's first and last reading of a watched period, while it runs on its own power: a
 * reading from a plugged-in or charging device ends the period.
 */
class BatteryInfoCollector @Inject constructor() {

    /** One reading: the charge in percent, the power source (0 on battery) and when it came. */
    data class BatteryInfo(val percent: Int, val plugged: Int, val charging: Boolean, val timeMillis: Long)

    var startInfo: BatteryInfo? = null
        private set
    var endInfo: BatteryInfo? = null
        private set

    fun start(config: BatteryAnalyticsParams) {
        stop()
    }

    /** False when the period ends here (the device is plugged in, charging, or reports no charge). */
    fun onBatteryChanged(level: Int, scale: Int, plugged: Int, charging: Boolean): Boolean {
        if (plugged > 0 || charging || level < 0 || scale <= 0) {
            return false
        }
        val info = BatteryInfo(level * 100 / scale, plugged, charging, System.currentTimeMillis())
        if (startInfo == null) {
            startInfo = info
        }
        endInfo = info
        return true
    }

    fun stop() {
        startInfo = null
        endInfo = null
    }
}
