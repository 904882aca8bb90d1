package mobi.garlavel.inappupdate.criterion

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Whether the backend has the app offered updates through the store's in-app update flow (then
 * the force-update popup gives way to it).
 */
class InAppUpdatesCriterion @Inject constructor(private val featuresHelper: GarlaVelAppFeaturesHelper) {

    val isEnabled: Boolean
        get() = featuresHelper.inAppUpdates.isEnabled
}
