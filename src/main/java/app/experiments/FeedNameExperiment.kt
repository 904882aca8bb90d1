/*
 * Supplies replacement feed names from experiment parameters, plus a variant-based switch.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class FeedNameExperiment : Experiment(
    id = "2024_05_31_new_feeds_name"
) {
    /**
     * Both names default to empty strings when their keys give no value.
     */
    val featuredName: String by parameter(
        key = "featured_name",
        default = ""
    )

    val collectiveName: String by parameter(
        key = "collective_name",
        default = ""
    )

    /**
     * True for every variant other than A, independent of whether the names are empty.
     */
    val isExpEnabled: Boolean
        get() = !isVariantA
}
