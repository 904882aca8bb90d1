/*
 * Exposes a feature toggle as two opposite flags, read from appFeaturesHelper anew on every access
 * with nothing cached.
 */
package app.features

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper as AppFeaturesHelper

class FeatureToggleChecker(
    private val appFeaturesHelper: AppFeaturesHelper
) {

    val isFeatureEnabled: Boolean
        get() = appFeaturesHelper.featureToggle().isEnabled

    val isFeatureDisabled: Boolean
        get() = !isFeatureEnabled
}
