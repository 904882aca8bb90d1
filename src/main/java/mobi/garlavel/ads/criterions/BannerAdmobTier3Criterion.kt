/*
 * Two properties read the experiment on every access, so a settings change takes effect at the
 * next read. Mediation needs variant B, a non-empty ad unit and adaptive banners switched off.
 */
package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * The AdMob tier-3 banner mediation; adaptive banners take precedence.
 */
@Singleton
class BannerAdmobTier3Criterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val adaptiveBannerCriterion: AdaptiveBannerCriterion
) : Criterion {

    val isMediationEnabled: Boolean
        get() = experimentsHelper.bannerAdmobTier3.isVariantB()
                && experimentsHelper.bannerAdmobTier3.bannerAdUnit.isNotEmpty()
                && !adaptiveBannerCriterion.isMediationEnabled

    /**
     * Returned even while mediation is off, and it may be empty then.
     */
    val bannerAdUnit: String
        get() = experimentsHelper.bannerAdmobTier3.bannerAdUnit
}
