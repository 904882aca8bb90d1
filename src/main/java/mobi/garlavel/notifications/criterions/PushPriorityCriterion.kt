package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/** Custom push types get the highest priority in the experiment's group B. */
class PushPriorityCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    val pushPriorityEnabled get() = appExperimentsHelper.pushPriority.isVariantB()
}
