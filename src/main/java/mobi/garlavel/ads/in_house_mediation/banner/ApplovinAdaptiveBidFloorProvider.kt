/*
 * Passes the adaptive banner criterion's floor through to in-house mediation.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import javax.inject.Inject

/**
 * The floor of the adaptive MAX banners.
 */
class ApplovinAdaptiveBidFloorProvider @Inject constructor(private val adaptiveBannerCriterion: AdaptiveBannerCriterion) : InHouseBidFloorProvider {
    /**
     * Read from the criterion on every access; this class keeps no copy.
     */
    override val bidFloor: Double
        get() = adaptiveBannerCriterion.bidFloor
}
