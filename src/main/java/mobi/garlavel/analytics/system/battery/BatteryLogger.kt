package mobi.garlavel.analytics.system.battery

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/** Sends the battery samples of a resumed period as an in-house event. */
class BatteryLogger @Inject constructor(private val tracker: InnerEventsTracker) {

    fun log(level: List<Int>, temperature: List<Int>, voltage: List<Int>, overheat: Boolean) {
        if (overheat) {
            tracker.trackBatteryOverheat(level, temperature, voltage)
        } else {
            tracker.trackBattery(level, temperature, voltage)
        }
    }
}
