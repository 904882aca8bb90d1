/*
 * Reports in-house banner mediation as enabled only when its experiment flag is on and MAX banner
 * mediation is off, so the two are never both enabled.
 */
package mobi.garlavel.ads.in_house_mediation

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

@Singleton
class InHouseBannerMediationCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val maxBannerMediationCriterion: MaxBannerMediationCriterion
) {

    val isMediationEnabled: Boolean
        get() = experimentsHelper.inHouseMediation.isInHouseMediationEnabled &&
            !maxBannerMediationCriterion.isMediationEnabled
}
