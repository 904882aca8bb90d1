package mobi.garlavel.battery

import javax.inject.Inject
import mobi.garlavel.app.features.params.BatteryAnalyticsParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Whether the battery is watched, and with which params: the battery analytics' feature. */
class BatteryWatcherFeatureProvider @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
) {

    fun isEnabled(): Boolean = featuresHelper.batteryAnalyticsParams.isEnabled

    fun getConfig(): BatteryAnalyticsParams = featuresHelper.batteryAnalyticsParams
}
