package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Whether the backend asks this version of the app to be updated.
 */
class ForceUpdateCriterion @Inject constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) {

    val isForceUpdateEnabled: Boolean
        get() = featuresHelper.forceUpdateParams.isEnabled
}
