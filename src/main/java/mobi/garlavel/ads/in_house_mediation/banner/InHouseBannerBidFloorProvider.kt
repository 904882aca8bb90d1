/*
 * Supplies the banner floor from the in-house banner waterfall experiment.
 */
package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * The in-house banner waterfall's floor (its experiment's "bid_floor").
 */
class InHouseBannerBidFloorProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseBidFloorProvider {
    /**
     * Read from the experiment on every access; nothing is cached in this class.
     */
    override val bidFloor: Double
        get() = experimentsHelper.bannerInHouseWaterfallV2.bidFloor
}
