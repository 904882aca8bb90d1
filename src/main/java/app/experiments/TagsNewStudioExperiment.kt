/*
 * Limits how many tags the new studio allows and exposes a non-A variant check.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class TagsNewStudioExperiment : Experiment(
    id = "2024_05_24_tags_in_new_studio_android"
) {
    /**
     * A Long with a default of 3.
     */
    val maxTagsCount: Long by parameter(
        key = "max_tags_count",
        default = 3L
    )

    val isNotVariantA
        get() = !isVariantA
}
