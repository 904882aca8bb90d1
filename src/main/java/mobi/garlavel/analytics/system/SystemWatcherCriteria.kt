/*
 * Each flag is a getter that reads the features helper again on every access, so nothing is stored
 * here.
 */
package mobi.garlavel.analytics.system

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Which system watchers run: each follows its analytics feature. */
class SystemWatcherCriteria @Inject constructor(private val helper: GarlaVelAppFeaturesHelper) {

    val isBatteryEnabled: Boolean
        get() = helper.batteryAnalyticsParams.isEnabled

    val isLowMemoryEnabled: Boolean
        get() = helper.lowMemoryAnalyticsParams.isEnabled

    /**
     * FrameRateWatcher checks this same feature a second time through FrameRateWatcherCriterion in
     * its start().
     */
    val isFrameRateEnabled: Boolean
        get() = helper.frameRateAnalyticsParams.isEnabled

    val isPlayerEnabled: Boolean
        get() = helper.playerAnalyticsParams.isEnabled
}
