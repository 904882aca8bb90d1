/*
 * Controls hiding sensitive content using a skip value, a weekly popup limit and a non-A variant
 * check.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class SensitiveHideExperiment : Experiment(
    id = "2023_19_12_hide_sensitive"
) {
    /**
     * Both parameter types are inferred as Long from their defaults of 2 and 3.
     */
    val skipSeconds by parameter(
        key = "skip",
        default = 2L
    )
    /**
     * Read from the key rate despite holding a count.
     */
    val maxPopupInWeekShowCount by parameter(
        key = "rate",
        default = 3L
    )

    val isNotVariantA: Boolean get() = !isVariantA
}
