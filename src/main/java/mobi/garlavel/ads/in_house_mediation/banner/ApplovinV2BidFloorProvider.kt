package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * The floor of the MAX banners of the second version.
 */
class ApplovinV2BidFloorProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseBidFloorProvider {
    override val bidFloor: Double
        get() = experimentsHelper.maxAdsBannersV2Experiment.bidFloor
}
