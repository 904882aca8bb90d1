/*
 * Decides whether AdMob banner mediation is in effect by combining an experiment flag with the Max
 * and in-house mediation criterions, so AdMob mediation gives way to both of the others.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class AdmobBannerMediationCriterion @Inject constructor(
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
        private val maxBannerMediationCriterion: MaxBannerMediationCriterion,
        private val inHouseBannerMediationCriterion: InHouseBannerMediationCriterion
) : Criterion {

    /**
     * Recomputed on every read; for example, with the AdMob flag on but Max mediation enabled, the
     * result is false.
     */
    val isMediationEnabled: Boolean
        get() {
            return experimentsHelper.admobBannerMediation.isAdmobBannerMediationEnabled
                    && !maxBannerMediationCriterion.isMediationEnabled
                    && !inHouseBannerMediationCriterion.isMediationEnabled
        }
}
