/*
 * Folds four criteria into one flag that is recomputed at each read. The tier-3 and MAX v2
 * criteria both yield to adaptive banners, and MAX v2 also yields to tier 3, so at most one of
 * those three is on. The in-house criterion is counted on its own.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.arch.model.Criterion

/**
 * Whether banners go through one of the banner mediations (AdMob tier 3, MAX v2, adaptive MAX or
 * in-house).
 */
@Singleton
class BannerMediationCriterion @Inject constructor(
    private val bannerAdmobTier3Criterion: BannerAdmobTier3Criterion,
    private val applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion,
    private val inHouseBannerMediationCriterion: InHouseBannerMediationCriterion
) : Criterion {

    /**
     * Short-circuits in this order: if tier 3 is on, the other three are not read.
     */
    val isMediationEnabled: Boolean
        get() = bannerAdmobTier3Criterion.isMediationEnabled
                || applovinBannersMediationV2Criterion.isMediationEnabled
                || adaptiveBannerCriterion.isMediationEnabled
                || inHouseBannerMediationCriterion.isMediationEnabled
}
