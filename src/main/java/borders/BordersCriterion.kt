package borders

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** Whether the native ads get the new design's borders (the experiment's variants other than A). */
class BordersCriterion @Inject constructor(
    private val experiments: AppExperiments,
) {
    fun isEnabled(): Boolean = experiments.nativeDesignBordersExperiment.isNotVariantA
}
