package mobi.garlavel.ads.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Whether the ads' fraud sensor runs (the backend's "fraud_sensor" feature).
 */
@Singleton
class FraudSensorCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) : Criterion {

    fun isFraudSensorEnabled(): Boolean = featuresHelper.fraudSensorParams.isEnabled()
}
