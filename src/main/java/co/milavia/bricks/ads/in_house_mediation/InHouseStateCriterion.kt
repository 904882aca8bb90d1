package co.`milavia`.bricks.ads.in_house_mediation

import co.`milavia`.bricks.ads.BaseViewController
import co.`milavia`.bricks.ads.mopub.isNeedToLoadState as needsLoad

/**
 * The in-house rotation's name for the load check of a slot: IDLE and FAILED slots load.
 */
object InHouseStateCriterion {
    fun isNeedToLoadState(controller: BaseViewController): Boolean = needsLoad(controller)
}
