/*
 * Exposes a standard-variant feed design experiment's variant checks and a sound-button visibility
 * parameter.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class FeedDesignExperiment: Experiment(
    id = "2024_05_07_new_feed_design_android",
    variants = Experiment.standardVariants()
) {
    val isInVariantC: Boolean
        get() = isVariantC

    /**
     * A user in variant C is true both here and for isInVariantC.
     */
    val isNotVariantA: Boolean
        get() = !isVariantA

    /**
     * Defaults to true and is not tied to any variant check.
     */
    val isSoundButtonVisible: Boolean by parameter(
        key = "is_sound_button_visible",
        default = true
    )
}
