/*
 * Supplies the comments native waterfall JSON from its in-house experiment.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * The in-house comments native waterfall of its experiment ("native_comments_waterfall").
 */
class InHouseNativeCommentsWaterfallStringProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseWaterfallStringProvider {
    /**
     * Read on each access, so the repository parses the experiment's current string on every
     * waterfall request.
     */
    override val waterfallString: String
        get() = experimentsHelper.nativeCommentsInHouseWaterfallV2.waterfall
}
