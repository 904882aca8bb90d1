/*
 * Wraps a standard-variant experiment and exposes membership in variant B as a single boolean.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class AskToSmileExperiment : Experiment(
    id = "2020_08_12_ask_to_smile_2",
    variants = Experiment.standardVariants()
) {
    val isInVariantB: Boolean
        get() = isVariantB
}
