/*
 * Supplies the vertical feed native waterfall JSON from its in-house experiment.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * The in-house native waterfall of the vertical feed's experiment.
 */
class InHouseNativeWaterfallVerticalFeedStringProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseWaterfallStringProvider {
    /**
     * Read on each access, so the repository parses the experiment's current string on every
     * request.
     */
    override val waterfallString: String
        get() = experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.waterfall
}
