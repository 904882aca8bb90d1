/*
 * Turns a battery broadcast's extras into the plain values that
 * BatteryInfoCollector.onBatteryChanged takes. Each getter reads one extra on its own, so they can
 * be called in any order.
 */
package mobi.garlavel.battery

import android.content.Intent
import android.os.BatteryManager

/** Reads a battery broadcast's extras (-1 where one is absent). */
class BatteryIntentReader {

    companion object {
        fun getLevel(intent: Intent): Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)

        fun getScale(intent: Intent): Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        fun getPlugged(intent: Intent): Int = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        /**
         * Only the charging and full statuses count as charging. Any other status, or a missing
         * one (-1), reads as not charging.
         */
        fun isCharging(intent: Intent): Boolean = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL -> true
            else -> false
        }
    }
}
