/*
 * Uses the extended variant set. It exposes separate haptic toggles for likes and for
 * subscriptions, plus a check for any non-A variant.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class HapticFeedbackExperiment : Experiment(
    id = "2024_04_04_taptic_likes_subs_android",
    variants = Experiment.extendedVariants()
) {
    val isNotVariantA: Boolean
        get() = !isVariantA

    /**
     * Both toggles default to false. Neither getter consults the variant, so the two checks stay
     * independent.
     */
    val isHapticLikesEnabled: Boolean by parameter(
        key = "taptic_like",
        default = false
    )

    val isHapticSubsEnabled: Boolean by parameter(
        key = "taptic_subscription",
        default = false
    )
}
