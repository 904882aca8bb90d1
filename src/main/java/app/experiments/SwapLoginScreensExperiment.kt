/*
 * Exposes membership in variant B of the login-screen swap experiment.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class SwapLoginScreensExperiment : Experiment(
        id = "2021_02_16_swap_login_screens"
) {

    val isInVariantB
        get() = isVariantB
}
