/*
 * Reports whether Max banner mediation is on, taken directly from an experiment flag.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class MaxBannerMediationCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) :
        Criterion {

    /**
     * The other criterions negate this so they step aside when Max is on.
     */
    val isMediationEnabled: Boolean
        get() {
            return experimentsHelper.maxAdsBannersExperiment.isMaxAdsBannersEnabled
        }
}
