/*
 * Reports whether the cache experiment is on and its glideCacheEnabled flag is set. It reads the
 * same experiment config as ExperimentTimings.
 */
package features.sections

import app.experiments.ExoGlideCacheExperiment
import app.experiments.holder.AppExperiments
import javax.inject.Inject

class NewSectionsExperimentCriterion @Inject constructor(private val abExperimentsHelper: AppExperiments) {
    private val experimentConfig: ExoGlideCacheExperiment
        get() = abExperimentsHelper.exoPlayerGlideCacheExperiment
    val isExperimentAndLimitEnabled: Boolean
        get() = experimentConfig.isExpEnabled() && experimentConfig.glideCacheEnabled
}
