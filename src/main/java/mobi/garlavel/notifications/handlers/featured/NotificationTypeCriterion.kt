package mobi.garlavel.notifications.handlers.featured

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/** Featured pushes show the coloured featured icon while the feature is on. */
class NotificationTypeCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Criterion {
    val canShowFancyIcon get() = appFeaturesHelper.customFeaturedNotificationIcon.isEnabled
}
