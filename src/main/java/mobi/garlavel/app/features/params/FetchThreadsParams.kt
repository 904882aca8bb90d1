/*
 * Declares fetch thread counts, core and max both defaulting to 5, and a queue size defaulting to
 * 32, for a feature enabled by default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams

open class FetchThreadsParams : FeatureParams(key = "android_extra_fetch_threads", enabled = true) {

    open val maxFetchThreadsCount: Long by parameter("max_fetch_threads_count", 5L)

    open val coreFetchThreadsCount: Long by parameter("core_fetch_threads_count", 5L)

    open val queueSize: Long by parameter("queue_size_fetch_count", 32L)
}
