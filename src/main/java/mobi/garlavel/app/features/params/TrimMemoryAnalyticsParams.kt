/*
 * Exposes one trim-memory analytics limit, the events array size, defaulting to 300 as a Long.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class TrimMemoryAnalyticsParams :
    GarlaVelTypedAppSetting(featureName = "android_trim_memory_analytics") {

    open val maxEventsArraySize: Long by parameter("max_events_array_size", 300L)
}
