/*
 * Defines an experiment with no explicit variants, and enables the onboarding terms step only in
 * variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class TermsOfServiceOnboarding :
    GarlaVelExperiment("07_02_2022_onboarding_tems_of_use_android") {

    fun isTermsOfServiceOnboardingEnabled() = isVariantB()
}
