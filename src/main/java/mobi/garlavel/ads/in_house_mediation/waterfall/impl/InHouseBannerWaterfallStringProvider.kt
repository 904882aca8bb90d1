/*
 * Supplies the banner waterfall JSON from the in-house banner experiment.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * The in-house banner waterfall of its experiment ("banner_waterfall").
 */
class InHouseBannerWaterfallStringProvider @Inject constructor(private val experimentsHelper: AppExperiments) : InHouseWaterfallStringProvider {
    /**
     * Read on each access, so the repository parses the experiment's current string every time.
     */
    override val waterfallString: String
        get() = experimentsHelper.bannerInHouseWaterfallV2.waterfall
}
