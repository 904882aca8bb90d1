/*
 * Passes B as the default variant to the base experiment and exposes membership in B as a boolean.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class TosExperiment: Experiment(
    id = "2022_05_26_new_tos_android",
    defaultVariant = "B"
) {
    val isInVariantB: Boolean
        get() = isVariantB
}
