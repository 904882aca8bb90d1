package mobi.garlavel.onboarding.gender.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Whether the store's safe mode is on (the "store_safe_mode_android" feature). */
class StoreSafeModeCriterion @Inject constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) {

    fun isSafeModeEnabled(): Boolean = featuresHelper.storeSafeModeAndroid.isEnabled

    /** The same flag, under the name the safe-mode content criterion reads. */
    fun isEnabled(): Boolean = isSafeModeEnabled()
}
