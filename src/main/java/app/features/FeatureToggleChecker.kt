package app.features

import app.experiments.holder.AppFeaturesHelper

class FeatureToggleChecker(
    private val appFeaturesHelper: AppFeaturesHelper
) {

    val isFeatureEnabled: Boolean
        get() = appFeaturesHelper.featureToggle().isEnabled

    val isFeatureDisabled: Boolean
        get() = !isFeatureEnabled
}
