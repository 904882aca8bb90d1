package app.experiments

import mobi.garlavel.app.settings.entities.Experiment
import config.ExperimentIds

open class VariantBExperiment : Experiment(
        id = ExperimentIds.variantBExperimentId(),
        isGlobalToggleExperiment = true,
        defaultVariant = "B"
) {
    /**
     * True only when the experiment is enabled and the assignment is variant B.
     */
    val isEnabledInVariantB
        get() = isEnabled && isVariantB
}
