/*
 * Holds a standard-variant experiment with an install link parameter and two variant checks.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class IfunnyxTransitionExperiment : Experiment(
        id = "2021_09_03_ifunnyx_transition",
        variants = Experiment.standardVariants()
) {

    val isInVariantB
        get() = isVariantB

    /**
     * The type is inferred as String from the empty default.
     */
    val link by parameter(
            key = "install_link_android",
            default = ""
    )
    /**
     * Covers both B and C, whereas isInVariantB covers only B.
     */
    val isInVariantBOrC: Boolean
        get() = isVariantB || isVariantC
}
