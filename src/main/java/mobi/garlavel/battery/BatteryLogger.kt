package mobi.garlavel.battery

import javax.inject.Inject
import timber.log.Timber

/** Writes a watched period's first and last battery reading to the app's log. */
class BatteryLogger @Inject constructor() {

    fun logStart(info: BatteryInfoCollector.BatteryInfo?) {
        if (info != null) Timber.tag(TAG).i("start %s", info)
    }

    fun logEnd(info: BatteryInfoCollector.BatteryInfo?) {
        if (info != null) Timber.tag(TAG).i("end %s", info)
    }

    private companion object {
        const val TAG = "Battery"
    }
}
