/*
 * Declares thread-trimming settings under the feature name android_trim_threads_2, on by default.
 * There is no isEnabled override, so enablement is left entirely to FeatureParams.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureParams
import threading.ThreadPoolConfig

open class TrimThreadsParams2 : FeatureParams("android_trim_threads_2", true) {
    open val periodSec by parameter("period_sec", DEFAULT_PERIOD_SEC)
    open val timeoutAllowed by parameter("allow_threads_core_timeout", true)
    open val timeoutSec by parameter("threads_timeout_sec", 10L)
    open val maxSizeAllowed by parameter("allow_threads_max_size", true)
    /**
     * The default is converted to Long to match the Long type used by the other numeric settings
     * here.
     */
    open val threadPoolMaxSize by parameter("thread_pool_max_size", ThreadPoolConfig.maxPoolSize().toLong())
    open val scheduledThreadPoolSizeMultiplier by parameter("scheduled_thread_pool_size_multiplier", 1.0)

    companion object {
        const val DEFAULT_PERIOD_SEC = 120L
    }
}
