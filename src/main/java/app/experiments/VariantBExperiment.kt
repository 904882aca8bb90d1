/*
 * Declares a global toggle experiment under an ads experiment name, with B as its default variant.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment
import mobi.garlavel.ads.AdsExperimentNames

open class VariantBExperiment : Experiment(
        id = AdsExperimentNames.APPODEAL_VAST,
        isGlobalToggleExperiment = true,
        defaultVariant = "B"
) {
    /**
     * Requires both isEnabled and variant B, so either being false yields false.
     */
    val isEnabledInVariantB
        get() = isEnabled && isVariantB
}
