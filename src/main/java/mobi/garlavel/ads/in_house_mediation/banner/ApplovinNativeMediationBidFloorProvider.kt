/*
 * Passes the feed MAX native criterion's floor through to in-house mediation.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import javax.inject.Inject

/**
 * The floor of the feed's MAX native mediation.
 */
class ApplovinNativeMediationBidFloorProvider @Inject constructor(private val maxNativeAdsCriterion: MaxNativeAdsCriterion) : InHouseBidFloorProvider {
    /**
     * Read from the criterion on every access; this class keeps no copy.
     */
    override val bidFloor: Double
        get() = maxNativeAdsCriterion.bidFloor
}
