package mobi.garlavel.ads.criterions

import com.miteza.util.AdSize
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Adaptive MAX banners: variant B shows 100 dp banners, C 65 dp ones; otherwise (and without an
 * ad unit) banners keep the standard 320x50 size.
 */
@Singleton
class AdaptiveBannerCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isMediationEnabled: Boolean
        get() = experimentsHelper.adaptiveBanner.let { !it.isVariantA() && it.maxAdUnit.isNotEmpty() }

    val bannerAdSize: AdSize
        get() = when {
            !isMediationEnabled -> AdSize.AD_320x50
            experimentsHelper.adaptiveBanner.isVariantC() -> AdSize.AD_ADAPTIVE_65
            else -> AdSize.AD_ADAPTIVE_100
        }

    /** The banner height, as the ad events report it. */
    val height: String
        get() = bannerAdSize.height.toString()

    val bidFloor: Double
        get() = experimentsHelper.adaptiveBanner.bidFloor

    fun getMaxSdkKey(): String = experimentsHelper.adaptiveBanner.maxSdkKey

    fun getMaxAdUnit(): String = experimentsHelper.adaptiveBanner.maxAdUnit
}
