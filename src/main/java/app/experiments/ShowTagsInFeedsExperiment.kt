/*
 * Sets how many tags appear in feeds and whether the experiment is active.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class ShowTagsInFeedsExperiment : Experiment(
    id = "2024_05_24_show_tags_in_feeds_android"
) {
    /**
     * A Long with a default of 5.
     */
    val maxTagsCount: Long by parameter(
        key = "max_shows_tags_count",
        default = 5L
    )

    /**
     * True for every variant other than A, whatever maxTagsCount holds.
     */
    val isExpEnabled: Boolean
        get() = !isVariantA
}
