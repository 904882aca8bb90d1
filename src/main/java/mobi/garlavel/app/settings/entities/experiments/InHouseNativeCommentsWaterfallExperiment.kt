package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * The in-house native ads in the comments: their fixed positions ("2,6") and the interval after
 * them.
 */
class InHouseNativeCommentsWaterfallExperiment :
    GarlaVelExperiment(AdsExperimentNames.IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL) {
    val fixedPositions: String by parameter("fixed", "2")
    val intervalPositions: Long by parameter("interval", 4L)
}
