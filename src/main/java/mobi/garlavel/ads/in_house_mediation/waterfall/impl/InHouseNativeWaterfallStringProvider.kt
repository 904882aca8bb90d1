/*
 * Supplies the feed native waterfall JSON from its in-house experiment.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * The in-house feed native waterfall of its experiment ("native_waterfall").
 */
class InHouseNativeWaterfallStringProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseWaterfallStringProvider {
    /**
     * Read on each access, so the repository parses the experiment's current string every time.
     */
    override val waterfallString: String
        get() = experimentsHelper.nativeInHouseWaterfallV2.waterfall
}
