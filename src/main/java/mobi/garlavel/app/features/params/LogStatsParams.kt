/*
 * Declares a dispatch interval, default 60, and a maximum event count, default 40, for a feature
 * enabled by default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams

open class LogStatsParams : FeatureParams(key = "android_logs_garlavel", enabled = true) {

    open val dispatchInterval: Long by parameter("dispatch_interval", 60L)

    open val maxEvents: Long by parameter("max_events", 40L)
}
