package mobi.garlavel.auth

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/** Whether the Facebook sign-in is offered: in every project, as the served Facebook SDK allows. */
class FacebookAuthCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {
    val isFacebookAuthEnabled: Boolean
        get() = true
}
