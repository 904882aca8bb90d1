/*
 * Exposes per-network advanced bidding switches from feature settings, where the InMobi and
 * Verizon ones also require that no banner mediation is active. The getters recompute on each
 * read, so results follow the current settings.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class AdvancedBiddingCriterion @Inject constructor(
        private val featuresHelper: GarlaVelAppFeaturesHelper,
        private val maxBannerMediationCriterion: MaxBannerMediationCriterion,
        private val admobBannerMediationCriterion: AdmobBannerMediationCriterion,
        private val inHouseBannerMediationCriterion: InHouseBannerMediationCriterion
) : Criterion {

    /**
     * True only when Max, AdMob and in-house mediation all report disabled; any single active one
     * makes this false.
     */
    private val isNoMediationEnabled: Boolean
        get() = !maxBannerMediationCriterion.isMediationEnabled
                && !admobBannerMediationCriterion.isMediationEnabled
                && !inHouseBannerMediationCriterion.isMediationEnabled

    /**
     * Unlike the InMobi and Verizon switches, this one and the Vungle switch ignore mediation
     * state.
     */
    val isFacebookAdvancedBiddingEnabled: Boolean
        get() = featuresHelper.facebookAdvancedBidding.isEnabled()

    val isInmobiBannerAdvancedBiddingEnabled
        get() = featuresHelper.inmobiBannerAdvancedBiddingParams.isEnabled()
                && isNoMediationEnabled

    val isVerizonBannerAdvancedBiddingEnabled
        get() = featuresHelper.verizonAdvancedBiddingParams.isEnabled && isNoMediationEnabled

    val isVungleAdvancedBiddingEnabled: Boolean
        get() = featuresHelper.vungleAdvancedBiddingParams.isEnabled()
}
