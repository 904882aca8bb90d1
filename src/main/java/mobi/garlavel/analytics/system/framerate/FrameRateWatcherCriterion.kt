package mobi.garlavel.analytics.system.framerate

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Frames are followed while the frame rate analytics feature is on. */
class FrameRateWatcherCriterion @Inject constructor(private val helper: GarlaVelAppFeaturesHelper) {

    fun isEnabled(): Boolean = helper.frameRateAnalyticsParams.isEnabled
}
