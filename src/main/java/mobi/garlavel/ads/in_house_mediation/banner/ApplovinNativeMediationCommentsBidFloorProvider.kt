/*
 * Passes the comments MAX config's floor through to in-house mediation.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import javax.inject.Inject

/**
 * The floor of the comments' MAX native mediation.
 */
class ApplovinNativeMediationCommentsBidFloorProvider @Inject constructor(private val maxInCommentsConfig: MaxInCommentsConfig) : InHouseBidFloorProvider {
    /**
     * Read from the config on every access; this class keeps no copy.
     */
    override val bidFloor: Double
        get() = maxInCommentsConfig.bidFloor
}
