package mobi.garlavel.analytics.system.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoModule

/**
 * Samples the battery from its broadcasts while the app is resumed: the charge in percent, the
 * temperature (tenths of a degree) and the voltage (mV). When it stops, the samples of that
 * period are logged, as an overheat if the system reported one.
 */
@Singleton
class BatteryWatcher @Inject constructor(
    private val context: Context,
    private val batteryLogger: BatteryLogger
) : SystemInfoModule {

    private val level = ArrayList<Int>()
    private val temperature = ArrayList<Int>()
    private val voltage = ArrayList<Int>()
    private var overheat = false
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onBatteryChanged(intent)
    }

    override fun start() {
        if (registered) return
        registered = true
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun stop() {
        if (!registered) return
        registered = false
        context.unregisterReceiver(receiver)
        if (level.isNotEmpty()) {
            batteryLogger.log(level.toList(), temperature.toList(), voltage.toList(), overheat)
        }
        level.clear()
        temperature.clear()
        voltage.clear()
        overheat = false
    }

    private fun onBatteryChanged(intent: Intent) {
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).takeIf { it > 0 } ?: 100
        level += intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale
        temperature += intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
        voltage += intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
        if (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            overheat = true
        }
    }
}
