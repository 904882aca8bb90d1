/*
 * Gates each banner header bidding network on its feature setting and on which banner mediation is
 * active. Amazon, Appodeal, Prebid and Smaato require only that Max mediation is off, while
 * Liftoff and Verizon require Max, AdMob and in-house mediation all to be off. Values are
 * recomputed on each read.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class BannerHeaderBiddingCriterion @Inject constructor(
        private val featuresHelper: GarlaVelAppFeaturesHelper,
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
        private val maxBannerMediationCriterion: MaxBannerMediationCriterion,
        private val admobBannerMediationCriterion: AdmobBannerMediationCriterion,
        private val inHouseBannerMediationCriterion: InHouseBannerMediationCriterion
) : Criterion {

    /**
     * Shared precondition for every header bidding switch here, so Max mediation being on disables
     * all of them.
     */
    private val maxMediationDisabled: Boolean
        get() = !maxBannerMediationCriterion.isMediationEnabled

    val isAmazonBannerHeaderBiddingEnabled: Boolean
        get() = featuresHelper.amazonBannerHeaderBiddingParams.isEnabled() && maxMediationDisabled

    val isAppodealBannerHeaderBiddingEnabled: Boolean
        get() = featuresHelper.appodealBannerHeaderBiddingParams.isEnabled() && maxMediationDisabled

    val isLiftoffBannerHeaderBiddingEnabled: Boolean
        get() {
            // The early returns check mediation first, so with Max off but AdMob mediation on,
            // Liftoff stays false even when its feature setting is enabled.
            if (!maxMediationDisabled) return false
            if (admobBannerMediationCriterion.isMediationEnabled) return false
            if (inHouseBannerMediationCriterion.isMediationEnabled) return false

            // Liftoff also needs its ads experiment flag, which no other network here checks.
            return featuresHelper.liftoffBannerHeaderBiddingParams.isEnabled()
                    && experimentsHelper.liftoffAds.isLiftoffAdsEnabled
        }

    val isPrebidBannerHeaderBiddingEnabled: Boolean
        get() = featuresHelper.prebidBannerHeaderBiddingParams.isEnabled() && maxMediationDisabled

    val isSmaatoBannerHeaderBiddingEnabled: Boolean
        get() = featuresHelper.smaatoBannerHeaderBiddingParams.isEnabled() && maxMediationDisabled

    val isVerizonBannerHeaderBiddingEnabled: Boolean
        get() {
            if (!maxMediationDisabled) return false
            if (admobBannerMediationCriterion.isMediationEnabled) return false
            if (inHouseBannerMediationCriterion.isMediationEnabled) return false

            return featuresHelper.verizonBannerHeaderBiddingParams.isEnabled()
        }
}
