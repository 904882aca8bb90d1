/*
 * Shows terms of use in onboarding only when the experiment is enabled and on variant B. Whether
 * it is enabled by default follows the primary ad config, and the default value is "B".
 */
package app.experiments

import app.ads2.AdNetworks
import mobi.garlavel.app.settings.entities.ExperimentSettings

class TermsOfUseOnboardingSettings : ExperimentSettings(
    name = "07_02_2022_onboarding_tems_of_use_android",
    isEnabledByDefault = AdNetworks.getPrimaryConfig().isOnboardingAvailable,
    defaultValue = "B"
) {

    val isTermsOfUseEnabled: Boolean
        get() = isEnabled && isVariantB
}
