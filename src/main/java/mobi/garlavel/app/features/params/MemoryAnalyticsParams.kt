/*
 * Exposes memory analytics limits as Long parameters: the memory-events array size defaults to 300
 * and the snapshot interval to 5 seconds.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class MemoryAnalyticsParams :
    GarlaVelTypedAppSetting(featureName = "android_memory_analytics") {

    open val maxMemoryEventsArraySize: Long by parameter("max_memory_events_array_size", 300L)
    open val snapshotCreateIntervalInSec: Long by parameter("snapshot_create_interval_in_sec", 5L)
}
