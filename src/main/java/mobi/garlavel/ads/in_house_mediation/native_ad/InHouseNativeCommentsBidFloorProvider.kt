/*
 * Supplies the comments native floor from its in-house waterfall experiment.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import app.experiments.holder.AppExperiments
import javax.inject.Inject

/**
 * The in-house comments native waterfall's floor.
 */
class InHouseNativeCommentsBidFloorProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseBidFloorProvider {
    /**
     * Read from the experiment on every access; nothing is cached in this class.
     */
    override val bidFloor: Double
        get() = experimentsHelper.nativeCommentsInHouseWaterfallV2.bidFloor
}
