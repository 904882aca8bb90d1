/*
 * Exposes the limits of the exoPlayerGlideCacheExperiment config as Long values, plus an on/off
 * flag. The config is read from AppExperiments on every property access.
 */
package features.sections

import app.experiments.ExoGlideCacheExperiment
import app.experiments.holder.AppExperiments
import javax.inject.Inject

class ExperimentTimings @Inject constructor(private val abExperimentsHelper: AppExperiments) {
    /**
     * This is a getter, not a stored field, so the config is never cached in this class.
     */
    private val experimentConfig: ExoGlideCacheExperiment
        get() = abExperimentsHelper.exoPlayerGlideCacheExperiment
    val firstValue: Long
        get() = experimentConfig.exoCacheDiskLimitKb.toLong()
    val secondValue: Long
        get() = experimentConfig.cacheOneVideoLimitKb.toLong()
    val thirdValue: Long
        get() = experimentConfig.downloadQueueFetchLimit.toLong()
    val fourthValue: Long
        get() = experimentConfig.downloadQueuePreFetchLimit.toLong()
    /**
     * True only when the experiment is enabled and its exoCacheEnabled flag is set. The four limit
     * values are returned whether or not this is true.
     */
    val isExperimentEnabled: Boolean
        get() = experimentConfig.isExpEnabled() && experimentConfig.exoCacheEnabled
}
