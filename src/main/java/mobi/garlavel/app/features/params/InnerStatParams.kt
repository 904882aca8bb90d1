package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class InnerStatParams : GarlaVelTypedAppSetting("garlavel_stats") {

    /**
     * The intervals, in seconds, at which collected stats are sent, comma-separated, e.g. "30,120";
     * the reader splits them.
     */
    open val dispatchIntervalSec: String by parameter("dispatch_interval_sec", "60")
}
